/*
 * Static lookup tables that the view-state, binder and strategy lookups read. The static
 * initializer fills them before any lookup can run, and nothing adds to them later. Every lookup
 * is by exact class, so a subclass of a registered class, or any unlisted class, finds nothing and
 * gets null.
 */
package com.arellomobile.mvp;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import ru.brinelio.game.board.ScorePresenterModule;
import ru.brinelio.game.board.ScoreView;
import ru.brinelio.game.curtain.CurtainModule;
import ru.brinelio.game.curtain.WordsListPresenter;
import ru.brinelio.game.events.EventsModule;
import ru.brinelio.game.events.ScorePresenterImpl;
import ru.brinelio.levels.LevelScreenModule;
import ru.brinelio.levels.WordGamePresenter;
import ru.brinelio.loading.LoadingScreenModule;
import ru.brinelio.loading.SplashPresenter;
import ru.brinelio.presentation.game.GamePresenter;
import ru.brinelio.presentation.game.GameScreenModule;
import ru.brinelio.presenters.board.BoardPresenterModule;
import ru.brinelio.presenters.board.WordGameFragment;
import ru.brinelio.presenters.main.MainPresenterModule;
import ru.brinelio.presenters.main.MainView;
import ru.brinelio.settings.SettingsPresenter;
import ru.brinelio.settings.SettingsScreenModule;
import ru.brinelio.view.game.GameActivity;
import ru.brinelio.view.game.GamePresenterProvider;
import ru.brinelio.view.splash.SplashActivity;
import ru.brinelio.view.splash.SplashPresenterProvider;
import ru.brinelio.wordslist.TutorialPresenterModule;
import ru.brinelio.wordslist.WordsListFragment;

/**
 * Moxy's registry, which its annotation processor would write: the view state of each presenter, the
 * presenter binders of each view and one instance of each state strategy the view states use.
 */
public final class MoxyReflector {

    /**
     * Keyed by presenter class. Each provider object is created once, and what it returns on each
     * call is up to that provider.
     */
    private static final Map<Class<?>, ViewStateProvider> sViewStateProviders = new HashMap<>();
    /**
     * Keyed by view class. Each value is a one-element list from Collections.singletonList, which
     * callers cannot add to or remove from.
     */
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    /**
     * Holds one instance per strategy class, shared by every view state that asks for that class.
     */
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        sViewStateProviders.put(SplashPresenter.class, new LoadingScreenModule());
        sViewStateProviders.put(GamePresenter.class, new GameScreenModule());
        sViewStateProviders.put(WordsListPresenter.class, new CurtainModule());
        sViewStateProviders.put(WordGamePresenter.class, new LevelScreenModule());
        sViewStateProviders.put(ScorePresenterImpl.class, new EventsModule());
        sViewStateProviders.put(SettingsPresenter.class, new SettingsScreenModule());

        sPresenterBinders.put(SplashActivity.class, Collections.<Object>singletonList(new SplashPresenterProvider()));
        sPresenterBinders.put(GameActivity.class, Collections.<Object>singletonList(new GamePresenterProvider()));
        sPresenterBinders.put(WordsListFragment.class, Collections.<Object>singletonList(new TutorialPresenterModule()));
        sPresenterBinders.put(WordGameFragment.class, Collections.<Object>singletonList(new BoardPresenterModule()));
        sPresenterBinders.put(ScoreView.class, Collections.<Object>singletonList(new ScorePresenterModule()));
        sPresenterBinders.put(MainView.class, Collections.<Object>singletonList(new MainPresenterModule()));

        // Each strategy is stored under its own class, so
        // getStrategy(AddToEndSingleStrategy.class) returns this same instance on every call.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
    }

    /**
     * Returns null when the presenter class is not registered. For GamePresenter it asks
     * GameScreenModule, which builds a new GameViewState on each call.
     */
    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider provider = sViewStateProviders.get(presenterClass);
        return provider == null ? null : provider.getViewState();
    }

    /**
     * Returns null for an unregistered view class, not an empty list.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
