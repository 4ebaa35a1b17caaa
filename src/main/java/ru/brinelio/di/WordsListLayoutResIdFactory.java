package ru.brinelio.di;

import dagger.internal.Factory;

/**
 * Single shared instance; each get() reads the left curtain drawable id from the module again.
 */
public final class WordsListLayoutResIdFactory implements Factory<Integer> {
  private static final WordsListLayoutResIdFactory INSTANCE = new WordsListLayoutResIdFactory();

  public static WordsListLayoutResIdFactory getInstance() {
    return INSTANCE;
  }

  public static Integer provideInstance() {
    return provideInt();
  }

  public static int provideInt() {
    return WordsListFragmentModule.getLeftCurtainResId();
  }

  @Override
  public Integer get() {
    return provideInstance();
  }
}
