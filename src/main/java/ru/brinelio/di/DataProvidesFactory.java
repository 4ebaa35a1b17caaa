/*
 * Dagger factory for the RxBillingClient that GameActivityModule.provideClient builds from a
 * BillingClientFactory. get() resolves the BillingClientFactory provider and passes it through
 * provideInstance to proxyProvide; nothing is cached, so each call asks the module again.
 */
package ru.brinelio.di;

import app.billing.RxBillingClient;
import com.gen.rxbilling.connection.BillingClientFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataProvidesFactory implements Factory<RxBillingClient> {
  private final Provider<BillingClientFactory> optionsProvider;

  public DataProvidesFactory(Provider<BillingClientFactory> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  public static DataProvidesFactory create(Provider<BillingClientFactory> optionsProvider) {
    return new DataProvidesFactory(optionsProvider);
  }

  public static RxBillingClient provideInstance(Provider<BillingClientFactory> optionsProvider) {
    return proxyProvide(optionsProvider.get());
  }

  public static RxBillingClient proxyProvide(BillingClientFactory options) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(GameActivityModule.provideClient(options), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxBillingClient get() {
    return provideInstance(optionsProvider);
  }
}
