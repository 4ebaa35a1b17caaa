/*
 * Holds no database itself. Every get() fetches the Application from its provider and calls the
 * static CacheModule.provideWordsDatabase with it, returning whatever that method gives. The
 * static create is equivalent to the constructor.
 */
package ru.brinelio.di.providers;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Supplies the words database of the application's context; the database is one instance per
 * process.
 */
public final class ApplicationContextFactory implements Factory<CachedWordsDatabase> {
    private final Provider<Application> applicationProvider;

    public ApplicationContextFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationContextFactory create(Provider<Application> applicationProvider) {
        return new ApplicationContextFactory(applicationProvider);
    }

    @Override
    public CachedWordsDatabase get() {
        return CacheModule.provideWordsDatabase(applicationProvider.get());
    }
}
