/*
 * Builds WordGameRouterImpl objects around the WordGameFragment that the stored provider returns
 * at call time.
 */
package ru.brinelio.di.splash;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.presenters.board.WordGameFragment;

public final class BoardPresenterFactory implements Factory<WordGameRouterImpl> {
    private final Provider<WordGameFragment> provider;

    public BoardPresenterFactory(Provider<WordGameFragment> provider) {
        this.provider = provider;
    }

    public static BoardPresenterFactory create(Provider<WordGameFragment> provider) {
        return new BoardPresenterFactory(provider);
    }

    /**
     * Fetches the fragment on every call and wraps it in a new router, so two get() calls give two
     * separate routers; create() resolves nothing.
     */
    public static WordGameRouterImpl provide(Provider<WordGameFragment> provider) {
        return new WordGameRouterImpl(provider.get());
    }

    @Override
    public WordGameRouterImpl get() {
        return provide(provider);
    }
}
