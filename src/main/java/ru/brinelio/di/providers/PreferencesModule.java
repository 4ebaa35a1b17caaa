/*
 * Every get() delegates to the module's provideWordCatalog and returns its AccessToken result
 * unchanged. This factory caches nothing, so repeated calls reach the module each time.
 */
package ru.brinelio.di.providers;

import dagger.internal.Factory;
import ru.brinelio.billing.AccessToken;

/**
 * Supplies the catalog of the words' access groups and their store items.
 */
public final class PreferencesModule implements Factory<AccessToken> {
    private final AppProvidersModule module;

    public PreferencesModule(AppProvidersModule module) {
        this.module = module;
    }

    public static PreferencesModule create(AppProvidersModule module) {
        return new PreferencesModule(module);
    }

    @Override
    public AccessToken get() {
        return module.provideWordCatalog();
    }
}
