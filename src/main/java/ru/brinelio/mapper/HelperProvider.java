/*
 * Supplies new WordLetterListModelViewMapper objects that need no dependencies. The factory has no
 * fields, so every create() call returns the one static INSTANCE.
 */
package ru.brinelio.mapper;

import dagger.internal.Factory;

public final class HelperProvider implements Factory<WordLetterListModelViewMapper> {
  private static final HelperProvider INSTANCE = new HelperProvider();

  @Override
  public WordLetterListModelViewMapper get() {
    return provideInstance();
  }

  public static WordLetterListModelViewMapper provideInstance() {
    return new WordLetterListModelViewMapper();
  }

  public static HelperProvider create() {
    return INSTANCE;
  }
}
