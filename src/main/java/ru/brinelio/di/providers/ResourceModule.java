/*
 * Each get() asks the module's provideGson again. This factory holds only the module, never a Gson
 * of its own.
 */
package ru.brinelio.di.providers;

import com.google.gson.Gson;
import dagger.internal.Factory;

/**
 * Supplies the Gson that reads the raw JSON resources.
 */
public final class ResourceModule implements Factory<Gson> {
    private final AppProvidersModule module;

    public ResourceModule(AppProvidersModule module) {
        this.module = module;
    }

    public static ResourceModule create(AppProvidersModule module) {
        return new ResourceModule(module);
    }

    @Override
    public Gson get() {
        return module.provideGson();
    }
}
