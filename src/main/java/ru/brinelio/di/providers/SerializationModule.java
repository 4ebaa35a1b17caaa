/*
 * Needs no module instance because CacheModule.provideWordsSource is static. That is why one
 * shared factory exists, and create() always returns it.
 */
package ru.brinelio.di.providers;

import dagger.internal.Factory;
import ru.brinelio.cache.WordsSource;

/**
 * Supplies the raw resource that holds the words.
 */
public final class SerializationModule implements Factory<WordsSource> {
    private static final SerializationModule INSTANCE = new SerializationModule();

    public static SerializationModule create() {
        return INSTANCE;
    }

    @Override
    public WordsSource get() {
        return CacheModule.provideWordsSource();
    }
}
