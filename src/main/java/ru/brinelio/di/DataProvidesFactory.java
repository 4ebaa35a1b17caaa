package ru.brinelio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls provideClient with the current options on every get(); nothing is cached here, so scoping
 * belongs elsewhere.
 */
public final class DataProvidesFactory implements Factory<c.d.a.a.b_2> {
  private final Provider<c.d.a.b.d_2> optionsProvider;

  public DataProvidesFactory(Provider<c.d.a.b.d_2> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  public static DataProvidesFactory create(Provider<c.d.a.b.d_2> optionsProvider) {
    return new DataProvidesFactory(optionsProvider);
  }

  public static c.d.a.a.b_2 provideInstance(Provider<c.d.a.b.d_2> optionsProvider) {
    return proxyProvide(optionsProvider.get());
  }

  public static c.d.a.a.b_2 proxyProvide(c.d.a.b.d_2 options) {
    // A null from provideClient throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(GameActivityModule.provideClient(options), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public c.d.a.a.b_2 get() {
    return provideInstance(optionsProvider);
  }
}
