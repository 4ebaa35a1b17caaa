/*
 * Builds a fresh WordNextModelViewMapper on every get(), with no dependencies. create() always
 * returns the same static factory, which holds no state.
 */
package ru.brinelio.mapper;

import dagger.internal.Factory;

public final class ModelProvider implements Factory<WordNextModelViewMapper> {
  private static final ModelProvider INSTANCE = new ModelProvider();

  @Override
  public WordNextModelViewMapper get() {
    return provideInstance();
  }

  public static WordNextModelViewMapper provideInstance() {
    return new WordNextModelViewMapper();
  }

  public static ModelProvider create() {
    return INSTANCE;
  }
}
