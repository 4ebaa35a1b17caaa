package ru.brinelio.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProvider implements Factory<WordGameModelViewMapper> {
  /**
   * Keeps the provider rather than a mapper, so each get() asks it again.
   */
  private final Provider<WordTextModelViewMapper> gameController;

  public ServiceProvider(Provider<WordTextModelViewMapper> gameController) {
    this.gameController = gameController;
  }

  @Override
  public WordGameModelViewMapper get() {
    return provideInstance(gameController);
  }

  /**
   * Calls gameController.get() once per mapper built; whether that mapper is shared depends on the
   * provider.
   */
  public static WordGameModelViewMapper provideInstance(
      Provider<WordTextModelViewMapper> gameController) {
    return new WordGameModelViewMapper(gameController.get());
  }

  public static ServiceProvider create(Provider<WordTextModelViewMapper> gameController) {
    return new ServiceProvider(gameController);
  }
}
