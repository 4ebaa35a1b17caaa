package ru.brinelio.cache;

import android.content.Context;

/**
 * Single-dependency factory. Every get() constructs a fresh BitmapCacheImpl from the context
 * provider's current value, with no caching here.
 */
public final class BitmapCacheImpl_Factory implements d.a.c_2<BitmapCacheImpl> {
  private final f.a.a_2<Context> contextProvider;

  public BitmapCacheImpl_Factory(f.a.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BitmapCacheImpl_Factory create(f.a.a_2<Context> contextProvider) {
    return new BitmapCacheImpl_Factory(contextProvider);
  }

  public static BitmapCacheImpl newInstance(f.a.a_2<Context> contextProvider) {
    return new BitmapCacheImpl(contextProvider.get());
  }

  @Override
  public BitmapCacheImpl get() {
    return newInstance(contextProvider);
  }
}
