/*
 * Dagger factory for the word id String that FragmentArguments.getWordId derives from a ScoreView.
 * The FragmentArguments instance is fixed at construction, while the ScoreView is resolved from
 * its provider on each get(). A null id is rejected by checkNotNull with a NullPointerException,
 * so injection targets never receive null.
 */
package ru.brinelio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.brinelio.game.board.ScoreView;

public final class StringFactory implements Factory<String> {
  private final FragmentArguments arguments;

  private final Provider<ScoreView> scoreViewProvider;

  public StringFactory(FragmentArguments arguments,
      Provider<ScoreView> scoreViewProvider) {
    this.arguments = arguments;
    this.scoreViewProvider = scoreViewProvider;
  }

  public static StringFactory create(FragmentArguments arguments,
      Provider<ScoreView> scoreViewProvider) {
    return new StringFactory(arguments, scoreViewProvider);
  }

  public static String provideInstance(FragmentArguments arguments,
      Provider<ScoreView> scoreViewProvider) {
    return proxyProvide(arguments, scoreViewProvider.get());
  }

  public static String proxyProvide(FragmentArguments instance, ScoreView view) {
    return Preconditions.checkNotNull(instance.getWordId(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideInstance(arguments, scoreViewProvider);
  }
}
