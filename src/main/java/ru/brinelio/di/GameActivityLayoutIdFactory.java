package ru.brinelio.di;

import dagger.internal.Factory;

/**
 * Single shared instance; each get() reads the background drawable id from the module again.
 */
public final class GameActivityLayoutIdFactory implements Factory<Integer> {
  private static final GameActivityLayoutIdFactory INSTANCE = new GameActivityLayoutIdFactory();

  public static GameActivityLayoutIdFactory getInstance() {
    return INSTANCE;
  }

  public static Integer provideInstance() {
    return provideInt();
  }

  public static int provideInt() {
    return GameActivityModule.getBackgroundResId();
  }

  @Override
  public Integer get() {
    return provideInstance();
  }
}
