/*
 * Creates BuyItemRequestMapper objects, each built from the AccessToken that the stored provider
 * returns when get() is called.
 */
package ru.brinelio.billing.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.billing.AccessToken;

public final class SessionServiceFactory implements Factory<BuyItemRequestMapper> {
    private final Provider<AccessToken> provider;

    public SessionServiceFactory(Provider<AccessToken> provider) {
        this.provider = provider;
    }

    public static SessionServiceFactory create(Provider<AccessToken> provider) {
        return new SessionServiceFactory(provider);
    }

    /**
     * The token is fetched anew on every call and a fresh mapper is built each time; nothing is
     * cached between calls.
     */
    public static BuyItemRequestMapper provide(Provider<AccessToken> provider) {
        return new BuyItemRequestMapper(provider.get());
    }

    @Override
    public BuyItemRequestMapper get() {
        return provide(provider);
    }
}
