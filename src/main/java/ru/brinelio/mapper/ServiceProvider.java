/*
 * Supplies WordGameModelViewMapper instances built around a WordTextModelViewMapper drawn from the
 * stored provider. get() forwards to provideInstance, so every call constructs a new outer mapper.
 */
package ru.brinelio.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProvider implements Factory<WordGameModelViewMapper> {
  private final Provider<WordTextModelViewMapper> wordTextMapper;

  public ServiceProvider(Provider<WordTextModelViewMapper> wordTextMapper) {
    this.wordTextMapper = wordTextMapper;
  }

  @Override
  public WordGameModelViewMapper get() {
    return provideInstance(wordTextMapper);
  }

  /**
   * Calls wordTextMapper.get() once per mapper built; whether that mapper is shared depends on the
   * provider.
   */
  public static WordGameModelViewMapper provideInstance(
      Provider<WordTextModelViewMapper> wordTextMapper) {
    return new WordGameModelViewMapper(wordTextMapper.get());
  }

  /**
   * Returns a new factory per call, because each factory holds its own provider rather than
   * sharing a static instance.
   */
  public static ServiceProvider create(Provider<WordTextModelViewMapper> wordTextMapper) {
    return new ServiceProvider(wordTextMapper);
  }
}
