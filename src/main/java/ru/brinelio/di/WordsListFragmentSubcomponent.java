/*
 * Builder and injector are typed to WordsListFragment, so this injector accepts only that fragment
 * class and its subclasses.
 */
package ru.brinelio.di;

import dagger.android.AndroidInjector;

import ru.brinelio.wordslist.WordsListFragment;

/**
 * Injector for WordsListFragment; FragmentBuilderFactory creates its builder.
 */
public interface WordsListFragmentSubcomponent extends AndroidInjector<WordsListFragment> {
  abstract class Builder extends AndroidInjector.Builder<WordsListFragment> {
  }
}
