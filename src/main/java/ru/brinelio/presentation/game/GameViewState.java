/*
 * Sits between the game presenter and its views. Each GameView call is recorded as a command in
 * mViewCommands and then forwarded to every attached view. Every method follows the same order:
 * beforeApply first, an early return when no view is attached, otherwise a direct call on each
 * view and then afterApply. With AddToEndSingleStrategy the command stays stored, so a view that
 * attaches later has it replayed through apply. With OneExecutionStateStrategy it is removed in
 * afterApply, so it is replayed only when no view saw it.
 */
package ru.brinelio.presentation.game;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state of the game screen.
 */
public class GameViewState extends MvpViewState<GameView> implements GameView {

    public class ShowImageEvent extends ViewCommand<GameView> {
        public final String url;

        /**
         * The url is kept in the command so a later apply can replay it.
         */
        ShowImageEvent(String url) {
            super("showImage", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.showImage(url);
        }
    }

    @Override
    public void showImage(String url) {
        ShowImageEvent viewCommand = new ShowImageEvent(url);
        mViewCommands.beforeApply(viewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Attached views are called directly here; apply is used only when stored commands are
        // replayed.
        for (GameView mvpView : mViews) {
            mvpView.showImage(url);
        }
        mViewCommands.afterApply(viewCommand);
    }

    public class LoadingEvent extends ViewCommand<GameView> {
        public final boolean loading;

        LoadingEvent(boolean loading) {
            super("setLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.setLoading(loading);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        LoadingEvent viewCommand = new LoadingEvent(loading);
        // beforeApply runs even with no view attached, so the strategy can still store the command
        // for the next view.
        mViewCommands.beforeApply(viewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (GameView mvpView : mViews) {
            mvpView.setLoading(loading);
        }
        mViewCommands.afterApply(viewCommand);
    }

    public class ShowErrorEvent extends ViewCommand<GameView> {
        public final String message;

        ShowErrorEvent(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorEvent viewCommand = new ShowErrorEvent(message);
        mViewCommands.beforeApply(viewCommand);
        // With no view attached, the error stays stored and is shown once to the next view that
        // attaches. With views attached, afterApply removes it right after they were called.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (GameView mvpView : mViews) {
            mvpView.showError(message);
        }
        mViewCommands.afterApply(viewCommand);
    }

    public class SoundOnEvent extends ViewCommand<GameView> {
        SoundOnEvent() {
            // Shares the tag showSound with SoundOffEvent; the two differ only in which view
            // method apply calls.
            super("showSound", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.showSoundOn();
        }
    }

    @Override
    public void showSoundOn() {
        SoundOnEvent viewCommand = new SoundOnEvent();
        mViewCommands.beforeApply(viewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (GameView mvpView : mViews) {
            mvpView.showSoundOn();
        }
        mViewCommands.afterApply(viewCommand);
    }

    public class SoundOffEvent extends ViewCommand<GameView> {
        SoundOffEvent() {
            super("showSound", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.showSoundOff();
        }
    }

    @Override
    public void showSoundOff() {
        SoundOffEvent viewCommand = new SoundOffEvent();
        mViewCommands.beforeApply(viewCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (GameView mvpView : mViews) {
            mvpView.showSoundOff();
        }
        mViewCommands.afterApply(viewCommand);
    }
}
