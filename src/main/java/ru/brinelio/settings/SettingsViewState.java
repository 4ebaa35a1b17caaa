/*
 * Records every SettingsView call as a command before forwarding it to the attached views, so a
 * MainView that attaches later has the stored state replayed. The sound switch, progress and error
 * commands use AddToEndSingleStrategy and stay stored. The restore-finished notice uses
 * OneExecutionStateStrategy, so it is dropped once views have seen it.
 */
package ru.brinelio.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state of the settings screen.
 */
public class SettingsViewState extends MvpViewState<SettingsView> implements SettingsView {

    ///////////////////////////////// SettingsView implementation ////////////////////////////////////////////

    public class SettingsErrorEvent extends ViewCommand<SettingsView> {
        /**
         * Kept on the command so it can be replayed to views that attach later.
         */
        public final String message;

        /**
         * Because this strategy keeps the command, a view that reattaches gets a stored error
         * again, and MainView only logs it.
         */
        SettingsErrorEvent(String message) {
            // The "showError" tag pairs with AddToEndSingleStrategy here, while LoadingPresenter pairs the
            // same tag with OneExecutionStateStrategy.
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SettingsView mvpView) {
            // Replays the stored message on the given view.
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        SettingsErrorEvent viewCommand = new SettingsErrorEvent(message);
        // beforeApply runs before the null or empty check, so it is reached on every call, even with no
        // view in mViews.
        mViewCommands.beforeApply(viewCommand);

        // With mViews null or empty, no view is called and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views in mViews are called directly, not through the event's apply method.
        for(SettingsView mvpView : mViews) {
            mvpView.showError(message);
        }

        // Reached only after at least one view in mViews has been called.
        mViewCommands.afterApply(viewCommand);
    }

    /**
     * If a restore finishes with no view attached, this command waits and shows the toast once on
     * the next view. With a view attached, afterApply removes it after the toast.
     */
    public class PurchasesRestoredEvent extends ViewCommand<SettingsView> {
        PurchasesRestoredEvent() {
            super("showPurchasesRestored", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showRestoreFinished();
        }
    }

    @Override
    public void showRestoreFinished() {
        // Same order as showError: beforeApply always, then each view in mViews, then afterApply only if mViews had any.
        PurchasesRestoredEvent viewCommand = new PurchasesRestoredEvent();
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SettingsView mvpView : mViews) {
            mvpView.showRestoreFinished();
        }
        mViewCommands.afterApply(viewCommand);
    }

    /**
     * On replay, MainView sets the switch from the stored flag, so a reattached view shows the
     * stored sound state.
     */
    public class SoundEnabledEvent extends ViewCommand<SettingsView> {
        public final boolean enabled;
        SoundEnabledEvent(boolean enabled) {
            // The tag "setIsSoundEnabled" differs from the method name, but apply(view) still calls
            // setBackgroundSoundEnabled.
            super("setIsSoundEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setBackgroundSoundEnabled(enabled);
        }
    }

    @Override
    public void setBackgroundSoundEnabled(boolean enabled) {
        SoundEnabledEvent viewCommand = new SoundEnabledEvent(enabled);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SettingsView mvpView : mViews) {
            mvpView.setBackgroundSoundEnabled(enabled);
        }
        mViewCommands.afterApply(viewCommand);
    }

    /**
     * For example, after showProgress(true) and then showProgress(false), AddToEndSingleStrategy
     * keeps only the later command, so a view attaching afterwards is told to hide the loader.
     */
    public class LoaderEvent extends ViewCommand<SettingsView> {
        public final boolean visible;
        LoaderEvent(boolean visible) {
            // The tag "showLoader" covers both true and false; apply(view) passes the flag unchanged
            // to showProgress.
            super("showLoader", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showProgress(visible);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        LoaderEvent viewCommand = new LoaderEvent(visible);
        mViewCommands.beforeApply(viewCommand);

        // Even on this early return the command is already stored, so the next view to attach
        // shows or hides the loader as it says.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SettingsView mvpView : mViews) {
            mvpView.showProgress(visible);
        }

        // With AddToEndSingleStrategy, afterApply leaves the command stored.
        mViewCommands.afterApply(viewCommand);
    }
}
