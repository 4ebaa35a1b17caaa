/*
 * Builds a WordGamePresenter from a WordGameRouter provider and an ObserveWordById provider.
 * create() or the constructor stores the two providers. Each get() then goes through
 * provideInstance, which pulls one value from each provider and constructs a new presenter, so no
 * presenter is cached here.
 */
package ru.brinelio.levels;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.domain.usecase.word.ObserveWordById;
import ru.brinelio.game.events.WordGameRouter;

/**
 * Providers map to WordGamePresenter parameters by position.
 */
public final class LevelPresenterProvider implements Factory<WordGamePresenter> {
  private final Provider<WordGameRouter> router;

  private final Provider<ObserveWordById> observeWordById;

  public LevelPresenterProvider(Provider<WordGameRouter> router,
      Provider<ObserveWordById> observeWordById) {
    this.router = router;
    this.observeWordById = observeWordById;
  }

  @Override
  public WordGamePresenter get() {
    return provideInstance(router, observeWordById);
  }

  public static WordGamePresenter provideInstance(Provider<WordGameRouter> router,
      Provider<ObserveWordById> observeWordById) {
    // router.get() runs before observeWordById.get(); whether either value is shared depends on
    // its provider.
    return new WordGamePresenter(router.get(), observeWordById.get());
  }

  public static LevelPresenterProvider create(Provider<WordGameRouter> router,
      Provider<ObserveWordById> observeWordById) {
    return new LevelPresenterProvider(router, observeWordById);
  }
}
