package ru.brinelio.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerProvider implements Factory<WordTextModelViewMapper> {
  /**
   * Keeps the provider rather than a mapper, so each get() asks it again.
   */
  private final Provider<LetterViewMapper> viewModel;

  public ControllerProvider(Provider<LetterViewMapper> viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public WordTextModelViewMapper get() {
    return provideInstance(viewModel);
  }

  /**
   * Calls viewModel.get() once per WordTextModelViewMapper built; sharing depends on that
   * provider.
   */
  public static WordTextModelViewMapper provideInstance(Provider<LetterViewMapper> viewModel) {
    return new WordTextModelViewMapper(viewModel.get());
  }

  public static ControllerProvider create(Provider<LetterViewMapper> viewModel) {
    return new ControllerProvider(viewModel);
  }
}
