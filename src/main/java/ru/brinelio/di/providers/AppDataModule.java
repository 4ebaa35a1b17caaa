/*
 * A Dagger factory: get() reads the context from its provider, passes it to the module's
 * provideSettingsStore and returns that result as the billing client factory. Nothing is cached
 * here, so each get() calls the module again. The static create builds the same object as the
 * constructor.
 */
package ru.brinelio.di.providers;

import android.content.Context;

import com.gen.rxbilling.connection.BillingClientFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new billing client factory for the application's context on every get().
 */
public final class AppDataModule implements Factory<BillingClientFactory> {
    private final AppProvidersModule module;
    private final Provider<Context> contextProvider;

    public AppDataModule(AppProvidersModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppDataModule create(AppProvidersModule module, Provider<Context> contextProvider) {
        return new AppDataModule(module, contextProvider);
    }

    @Override
    public BillingClientFactory get() {
        return module.provideSettingsStore(contextProvider.get());
    }
}
