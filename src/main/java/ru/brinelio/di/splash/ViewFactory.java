/*
 * Builds WordsListRouterImpl objects, each wrapping the WordsListFragment that the stored provider
 * returns when asked.
 */
package ru.brinelio.di.splash;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.wordslist.WordsListFragment;

public final class ViewFactory implements Factory<WordsListRouterImpl> {

    private final Provider<WordsListFragment> provider;

    public ViewFactory(Provider<WordsListFragment> provider) {
        this.provider = provider;
    }

    public static ViewFactory create(Provider<WordsListFragment> provider) {
        return new ViewFactory(provider);
    }

    /**
     * Resolves the fragment on every call and constructs a new router around it; create() and the
     * constructor only store the provider.
     */
    public static WordsListRouterImpl provide(Provider<WordsListFragment> provider) {
        return new WordsListRouterImpl(provider.get());
    }

    @Override
    public WordsListRouterImpl get() {
        return provide(provider);
    }
}
