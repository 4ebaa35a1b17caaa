package ru.brinelio.di;

import dagger.android.AndroidInjector;

import ru.brinelio.wordslist.WordsListFragment;

/**
 * Injector for WordsListFragment; FragmentBuilderFactory creates its builder.
 */
public interface ThirdSubcomponent extends AndroidInjector<WordsListFragment> {
  abstract class ThirdSubcomponentBuilder extends AndroidInjector.Builder<WordsListFragment> {
  }
}
