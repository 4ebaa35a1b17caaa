/*
 * Produces LoaderController objects from a GameActivity provider and an ObservableSource provider.
 * The constructor and create() only keep the two providers. get() delegates to the static
 * provide(), so the instance path and the static path build the controller the same way. Each
 * get() yields a new controller and asks both providers again.
 */
package ru.brinelio.di.game;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.data.source.ObservableSource;
import ru.brinelio.view.game.GameActivity;

public final class GameRouterFactory implements Factory<LoaderController> {
    private final Provider<GameActivity> activityProvider;
    private final Provider<ObservableSource> observableSourceProvider;

    public GameRouterFactory(
            Provider<GameActivity> activityProvider,
            Provider<ObservableSource> observableSourceProvider) {
        this.activityProvider = activityProvider;
        this.observableSourceProvider = observableSourceProvider;
    }

    /**
     * Equivalent to the constructor; neither provider is asked for a value until get() or
     * provide() runs.
     */
    public static GameRouterFactory create(Provider<GameActivity> activityProvider, Provider<ObservableSource> observableSourceProvider) {
        return new GameRouterFactory(activityProvider, observableSourceProvider);
    }

    /**
     * The activity is fetched before the observable source. Both are passed by position, so this order must
     * match LoaderController's constructor parameters.
     */
    public static LoaderController provide(Provider<GameActivity> activityProvider, Provider<ObservableSource> observableSourceProvider) {
        return new LoaderController(activityProvider.get(), observableSourceProvider.get());
    }

    @Override
    public LoaderController get() {
        return provide(activityProvider, observableSourceProvider);
    }
}
