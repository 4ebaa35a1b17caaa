/*
 * Creates PurchaseUpdateMapper objects, each built around the AccessToken that the stored provider
 * returns at the moment of the call.
 */
package ru.brinelio.billing.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.billing.AccessToken;

public final class AnalyticsServiceFactory implements Factory<PurchaseUpdateMapper> {

    private final Provider<AccessToken> provider;

    public AnalyticsServiceFactory(Provider<AccessToken> provider) {
        this.provider = provider;
    }

    public static AnalyticsServiceFactory create(Provider<AccessToken> provider) {
        return new AnalyticsServiceFactory(provider);
    }

    /**
     * Calls provider.get() on every invocation, so each new mapper receives whatever token the
     * provider yields then; create() only stores the provider and resolves nothing.
     */
    public static PurchaseUpdateMapper provide(Provider<AccessToken> provider) {
        return new PurchaseUpdateMapper(provider.get());
    }

    @Override
    public PurchaseUpdateMapper get() {
        return provide(provider);
    }
}
