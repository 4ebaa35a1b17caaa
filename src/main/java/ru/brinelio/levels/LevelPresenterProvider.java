package ru.brinelio.levels;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.domain.usecase.word.ObserveWordById;
import ru.brinelio.game.events.WordGameRouter;

/**
 * Providers map to WordGamePresenter parameters by position; the field named view yields the
 * WordGameRouter.
 */
public final class LevelPresenterProvider implements Factory<WordGamePresenter> {
  private final Provider<WordGameRouter> view;

  private final Provider<ObserveWordById> progressStore;

  public LevelPresenterProvider(Provider<WordGameRouter> view,
      Provider<ObserveWordById> progressStore) {
    this.view = view;
    this.progressStore = progressStore;
  }

  @Override
  public WordGamePresenter get() {
    return provideInstance(view, progressStore);
  }

  public static WordGamePresenter provideInstance(Provider<WordGameRouter> view,
      Provider<ObserveWordById> progressStore) {
    // Both get() calls run on every build, the router first.
    return new WordGamePresenter(view.get(), progressStore.get());
  }

  public static LevelPresenterProvider create(Provider<WordGameRouter> view,
      Provider<ObserveWordById> progressStore) {
    return new LevelPresenterProvider(view, progressStore);
  }
}
