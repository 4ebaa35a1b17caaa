/*
 * Builds SettingsRouterImpl objects, each wrapping the MainView that the stored provider returns
 * when asked.
 */
package ru.brinelio.di.splash;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.presenters.main.MainView;

public final class DataRepositoryFactory implements Factory<SettingsRouterImpl> {

    private final Provider<MainView> provider;

    public DataRepositoryFactory(Provider<MainView> provider) {
        this.provider = provider;
    }

    public static DataRepositoryFactory create(Provider<MainView> provider) {
        return new DataRepositoryFactory(provider);
    }

    /**
     * Asks the provider for the view on every call and constructs a new router around it; nothing
     * is cached.
     */
    public static SettingsRouterImpl provide(Provider<MainView> provider) {
        return new SettingsRouterImpl(provider.get());
    }

    @Override
    public SettingsRouterImpl get() {
        return provide(provider);
    }
}
