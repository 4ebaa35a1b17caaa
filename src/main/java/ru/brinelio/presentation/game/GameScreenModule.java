/*
 * MoxyReflector registers this under GamePresenter, so a request for GamePresenter's view state
 * lands here.
 */
package ru.brinelio.presentation.game;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GameScreenModule extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new GameViewState on every call; nothing is reused.
        return new GameViewState();
    }
}
