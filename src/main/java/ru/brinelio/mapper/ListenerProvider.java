/*
 * Supplies a new PointViewMapper on each get(). The factory itself holds no state and is a single
 * static instance handed out by create().
 */
package ru.brinelio.mapper;

import dagger.internal.Factory;

public final class ListenerProvider implements Factory<PointViewMapper> {
  private static final ListenerProvider INSTANCE = new ListenerProvider();

  @Override
  public PointViewMapper get() {
    return provideInstance();
  }

  public static PointViewMapper provideInstance() {
    return new PointViewMapper();
  }

  public static ListenerProvider create() {
    return INSTANCE;
  }
}
