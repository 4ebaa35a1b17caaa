package ru.brinelio.cache;

import android.content.Context;

/**
 * Builds RawWordsRepository from five providers. No instance is kept, so callers that need one
 * shared repository must hold on to the result themselves.
 */
public final class RawWordsRepository_Factory implements d.a.c_2<RawWordsRepository> {
  private final f.a.a_2<Context> contextProvider;

  private final f.a.a_2<com.google.gson.p> gsonProvider;

  private final f.a.a_2<ru.brinelio.cache.mapper.LetterMapper> letterMapperProvider;

  private final f.a.a_2<LetterColorManager> letterColorManagerProvider;

  private final f.a.a_2<WordsSource> wordsSourceProvider;

  public RawWordsRepository_Factory(f.a.a_2<Context> contextProvider,
      f.a.a_2<com.google.gson.p> gsonProvider,
      f.a.a_2<ru.brinelio.cache.mapper.LetterMapper> letterMapperProvider,
      f.a.a_2<LetterColorManager> letterColorManagerProvider,
      f.a.a_2<WordsSource> wordsSourceProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.letterMapperProvider = letterMapperProvider;
    this.letterColorManagerProvider = letterColorManagerProvider;
    this.wordsSourceProvider = wordsSourceProvider;
  }

  public static RawWordsRepository_Factory create(f.a.a_2<Context> contextProvider,
      f.a.a_2<com.google.gson.p> gsonProvider,
      f.a.a_2<ru.brinelio.cache.mapper.LetterMapper> letterMapperProvider,
      f.a.a_2<LetterColorManager> letterColorManagerProvider,
      f.a.a_2<WordsSource> wordsSourceProvider) {
    return new RawWordsRepository_Factory(
        contextProvider, gsonProvider, letterMapperProvider, letterColorManagerProvider, wordsSourceProvider);
  }

  /**
   * Each provider's get() runs once per call, left to right: context, Gson, letter mapper, color
   * manager, words source. The order follows the RawWordsRepository constructor.
   */
  public static RawWordsRepository newInstance(f.a.a_2<Context> contextProvider,
      f.a.a_2<com.google.gson.p> gsonProvider,
      f.a.a_2<ru.brinelio.cache.mapper.LetterMapper> letterMapperProvider,
      f.a.a_2<LetterColorManager> letterColorManagerProvider,
      f.a.a_2<WordsSource> wordsSourceProvider) {
    return new RawWordsRepository(contextProvider.get(), gsonProvider.get(), letterMapperProvider.get(), letterColorManagerProvider.get(), wordsSourceProvider.get());
  }

  @Override
  public RawWordsRepository get() {
    // Goes through newInstance, so the static path and this path build the object the same way.
    return newInstance(contextProvider, gsonProvider, letterMapperProvider, letterColorManagerProvider, wordsSourceProvider);
  }
}
