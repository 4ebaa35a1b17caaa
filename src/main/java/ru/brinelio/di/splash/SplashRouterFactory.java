/*
 * Builds SplashRouterImpl objects, each wrapping the SplashActivity that the stored provider
 * returns at call time.
 */
package ru.brinelio.di.splash;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.view.splash.SplashActivity;

public final class SplashRouterFactory implements Factory<SplashRouterImpl> {
    private final Provider<SplashActivity> provider;

    public SplashRouterFactory(Provider<SplashActivity> provider) {
        this.provider = provider;
    }

    public static SplashRouterFactory create(Provider<SplashActivity> provider) {
        return new SplashRouterFactory(provider);
    }

    /**
     * Each call fetches the activity again and makes a new router, so no router is shared between
     * get() calls.
     */
    public static SplashRouterImpl provide(Provider<SplashActivity> provider) {
        return new SplashRouterImpl(provider.get());
    }

    @Override
    public SplashRouterImpl get() {
        return provide(provider);
    }
}
