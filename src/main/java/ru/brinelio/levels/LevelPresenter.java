package ru.brinelio.levels;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class LevelPresenter extends MvpViewState<WordGameView> implements WordGameView {

    public class LockedEvent extends ViewCommand<WordGameView> {
        public final boolean locked;

        /**
         * As the field name says, the flag is the next word's lock: apply(view) passes it to
         * setNextEnabled, which shows the lock over Next for true.
         */
        LockedEvent(boolean locked) {
            super("showLocked", AddToEndSingleStrategy.class);
            this.locked = locked;
        }

        @Override
        public void apply(WordGameView mvpView) {
            mvpView.setNextEnabled(locked);
        }
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        LockedEvent viewCommand = new LockedEvent(enabled);
        // beforeApply is reached on every call; afterApply only after at least one view in mViews has been updated.
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WordGameView mvpView : mViews) {
            mvpView.setNextEnabled(enabled);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class GoNextEvent extends ViewCommand<WordGameView> {
        GoNextEvent() {
            // The tag "showGoNext" names this command, yet apply(view) calls showGameFinished.
            super("showGoNext", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WordGameView mvpView) {
            mvpView.showGameFinished();
        }
    }

    @Override
    public void showGameFinished() {
        GoNextEvent viewCommand = new GoNextEvent();
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(WordGameView mvpView : mViews) {
            mvpView.showGameFinished();
        }

        mViewCommands.afterApply(viewCommand);
    }
}
