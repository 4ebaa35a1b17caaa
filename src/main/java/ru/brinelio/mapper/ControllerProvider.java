/*
 * Supplies WordTextModelViewMapper instances, each wrapping a LetterViewMapper taken from the
 * stored provider. get() forwards to provideInstance, so every call builds a new outer mapper.
 */
package ru.brinelio.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerProvider implements Factory<WordTextModelViewMapper> {
  private final Provider<LetterViewMapper> letterViewMapper;

  public ControllerProvider(Provider<LetterViewMapper> letterViewMapper) {
    this.letterViewMapper = letterViewMapper;
  }

  @Override
  public WordTextModelViewMapper get() {
    return provideInstance(letterViewMapper);
  }

  /**
   * Calls letterViewMapper.get() once per WordTextModelViewMapper built; sharing depends on that
   * provider.
   */
  public static WordTextModelViewMapper provideInstance(Provider<LetterViewMapper> letterViewMapper) {
    return new WordTextModelViewMapper(letterViewMapper.get());
  }

  /**
   * Allocates a new factory on each call, unlike the field-less factories in this package, which
   * return one static instance.
   */
  public static ControllerProvider create(Provider<LetterViewMapper> letterViewMapper) {
    return new ControllerProvider(letterViewMapper);
  }
}
