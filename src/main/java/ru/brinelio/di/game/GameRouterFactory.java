package ru.brinelio.di.game;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.data.source.ObservableSource;
import ru.brinelio.view.game.GameActivity;

/**
 * Each get() creates a new LoaderController from the current GameActivity and ObservableSource and
 * caches nothing.
 */
public final class GameRouterFactory implements Factory<LoaderController> {
    private final Provider<GameActivity> activityProvider;
    private final Provider<ObservableSource> modelProvider;

    public GameRouterFactory(
            Provider<GameActivity> activityProvider,
            Provider<ObservableSource> modelProvider) {
        this.activityProvider = activityProvider;
        this.modelProvider = modelProvider;
    }

    public static GameRouterFactory create(Provider<GameActivity> activityProvider, Provider<ObservableSource> modelProvider) {
        return new GameRouterFactory(activityProvider, modelProvider);
    }

    /**
     * The activity is fetched before the model. Both are passed by position, so this order must
     * match LoaderController's constructor parameters.
     */
    public static LoaderController provide(Provider<GameActivity> activityProvider, Provider<ObservableSource> modelProvider) {
        return new LoaderController(activityProvider.get(), modelProvider.get());
    }

    @Override
    public LoaderController get() {
        return provide(activityProvider, modelProvider);
    }
}
