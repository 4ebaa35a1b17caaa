package ru.brinelio.di;

import dagger.internal.Factory;

/**
 * Single shared instance; each get() reads the right curtain drawable id from the module again.
 */
public final class WordsListTitleResIdFactory implements Factory<Integer> {
  private static final WordsListTitleResIdFactory INSTANCE = new WordsListTitleResIdFactory();

  public static WordsListTitleResIdFactory getInstance() {
    return INSTANCE;
  }

  public static Integer provideInstance() {
    return provideInt();
  }

  public static int provideInt() {
    return WordsListFragmentModule.getRightCurtainResId();
  }

  @Override
  public Integer get() {
    return provideInstance();
  }
}
