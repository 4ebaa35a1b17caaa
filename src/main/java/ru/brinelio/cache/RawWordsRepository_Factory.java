/*
 * Builds RawWordsRepository objects for a Dagger graph from five providers: a Context, a Gson
 * instance, a letter mapper, a LetterColorManager and a WordsSource. The constructor and create()
 * just store them. get() routes all five through newInstance, which resolves each one at that
 * moment. Nothing is cached, so each get() returns a new repository.
 */
package ru.brinelio.cache;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RawWordsRepository_Factory implements Factory<RawWordsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ru.brinelio.cache.mapper.LetterMapper> letterMapperProvider;

  private final Provider<LetterColorManager> letterColorManagerProvider;

  private final Provider<WordsSource> wordsSourceProvider;

  public RawWordsRepository_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ru.brinelio.cache.mapper.LetterMapper> letterMapperProvider,
      Provider<LetterColorManager> letterColorManagerProvider,
      Provider<WordsSource> wordsSourceProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.letterMapperProvider = letterMapperProvider;
    this.letterColorManagerProvider = letterColorManagerProvider;
    this.wordsSourceProvider = wordsSourceProvider;
  }

  public static RawWordsRepository_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ru.brinelio.cache.mapper.LetterMapper> letterMapperProvider,
      Provider<LetterColorManager> letterColorManagerProvider,
      Provider<WordsSource> wordsSourceProvider) {
    return new RawWordsRepository_Factory(
        contextProvider, gsonProvider, letterMapperProvider, letterColorManagerProvider, wordsSourceProvider);
  }

  public static RawWordsRepository newInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ru.brinelio.cache.mapper.LetterMapper> letterMapperProvider,
      Provider<LetterColorManager> letterColorManagerProvider,
      Provider<WordsSource> wordsSourceProvider) {
    // The argument order here must match the RawWordsRepository constructor. Changing that
    // constructor means editing this call, the fields and both parameter lists together.
    return new RawWordsRepository(contextProvider.get(), gsonProvider.get(), letterMapperProvider.get(), letterColorManagerProvider.get(), wordsSourceProvider.get());
  }

  @Override
  public RawWordsRepository get() {
    return newInstance(contextProvider, gsonProvider, letterMapperProvider, letterColorManagerProvider, wordsSourceProvider);
  }
}
