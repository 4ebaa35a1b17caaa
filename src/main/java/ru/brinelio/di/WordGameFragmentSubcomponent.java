/*
 * The empty Builder takes everything from AndroidInjector.Builder: seed it with the
 * WordGameFragment instance, then build the injector that injects it.
 */
package ru.brinelio.di;

import dagger.android.AndroidInjector;

import ru.brinelio.presenters.board.WordGameFragment;

/**
 * Injector for WordGameFragment; ServiceBuilderFactory creates its builder.
 */
public interface WordGameFragmentSubcomponent extends AndroidInjector<WordGameFragment> {
  abstract class Builder extends AndroidInjector.Builder<WordGameFragment> {
  }
}
