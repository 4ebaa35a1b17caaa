/*
 * Dagger factory for the list of Bounds that FragmentArguments.getExcludedBounds computes for a
 * ScoreView. The FragmentArguments instance is held directly, while the ScoreView comes from a
 * provider that is resolved on each get(). If the module returns a null list, checkNotNull turns
 * it into a NullPointerException.
 */
package ru.brinelio.di;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.brinelio.model.Bounds;
import ru.brinelio.game.board.ScoreView;

public final class ListFactory implements Factory<List<Bounds>> {
  /**
   * This module instance is fixed at construction; only the ScoreView varies from one call to the
   * next.
   */
  private final FragmentArguments arguments;

  private final Provider<ScoreView> scoreViewProvider;

  public ListFactory(FragmentArguments arguments,
      Provider<ScoreView> scoreViewProvider) {
    this.arguments = arguments;
    this.scoreViewProvider = scoreViewProvider;
  }

  public static ListFactory create(FragmentArguments arguments,
      Provider<ScoreView> scoreViewProvider) {
    return new ListFactory(arguments, scoreViewProvider);
  }

  public static List<Bounds> provideInstance(FragmentArguments arguments,
      Provider<ScoreView> scoreViewProvider) {
    return proxyProvide(arguments, scoreViewProvider.get());
  }

  public static List<Bounds> proxyProvide(FragmentArguments instance,
      ScoreView view) {
    return Preconditions.checkNotNull(instance.getExcludedBounds(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<Bounds> get() {
    return provideInstance(arguments, scoreViewProvider);
  }
}
