/*
 * Creates PurchaseMapper objects, each wrapping the AccessToken that the stored provider hands out
 * when get() runs.
 */
package ru.brinelio.billing.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.billing.AccessToken;

public final class PreferencesServiceFactory implements Factory<PurchaseMapper> {

    private final Provider<AccessToken> provider;

    public PreferencesServiceFactory(Provider<AccessToken> provider) {
        this.provider = provider;
    }

    public static PreferencesServiceFactory create(Provider<AccessToken> provider) {
        return new PreferencesServiceFactory(provider);
    }

    /**
     * Asks the provider for a token each time and builds a new mapper around it; the constructor
     * and create() only keep the provider without calling it.
     */
    public static PurchaseMapper provide(Provider<AccessToken> provider) {
        return new PurchaseMapper(provider.get());
    }

    @Override
    public PurchaseMapper get() {
        return provide(provider);
    }
}
