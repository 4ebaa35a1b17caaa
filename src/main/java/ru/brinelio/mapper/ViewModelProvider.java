/*
 * Supplies a new LetterViewMapper on each get(), with no dependencies. create() hands out the
 * single static factory, because it keeps no state.
 */
package ru.brinelio.mapper;

import dagger.internal.Factory;

public final class ViewModelProvider implements Factory<LetterViewMapper> {
  private static final ViewModelProvider INSTANCE = new ViewModelProvider();

  @Override
  public LetterViewMapper get() {
    return provideInstance();
  }

  public static LetterViewMapper provideInstance() {
    return new LetterViewMapper();
  }

  public static ViewModelProvider create() {
    return INSTANCE;
  }
}
