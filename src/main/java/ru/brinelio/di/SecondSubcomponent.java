package ru.brinelio.di;

import dagger.android.AndroidInjector;

import ru.brinelio.presenters.board.WordGameFragment;

/**
 * Injector for WordGameFragment; ServiceBuilderFactory creates its builder.
 */
public interface SecondSubcomponent extends AndroidInjector<WordGameFragment> {
  abstract class SecondSubcomponentBuilder extends AndroidInjector.Builder<WordGameFragment> {
  }
}
