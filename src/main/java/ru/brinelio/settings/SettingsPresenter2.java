package ru.brinelio.settings;

/**
 * View state of the settings screen.
 */
public class SettingsPresenter2 extends c.b.a.b.a_2<SettingsView> implements SettingsView {

    ///////////////////////////////// SettingsView implementation ////////////////////////////////////////////

    public class SettingsErrorEvent extends c.b.a.b.b_2<SettingsView> {
        public final String message;

        SettingsErrorEvent(String message) {
            // The "showError" tag pairs with c.b.a.b.a.a_2 here, while LoadingPresenter pairs the
            // same tag with b_2.
            super("showError", c.b.a.b.a.a_2.class);
            this.message = message;
        }

        @Override
        public void a(SettingsView mvpView) {
            // Replays the stored message on the given view.
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        SettingsErrorEvent viewCommand = new SettingsErrorEvent(message);
        // a.b runs before the null or empty check, so it is reached on every call, even with no
        // view in b.
        a.b(viewCommand);

        // With b null or empty, no view is called and a.a is skipped.
        if (b == null || b.isEmpty()) {
            return;
        }

        // Views in b are called directly, not through the event's a method.
        for(SettingsView mvpView : b) {
            mvpView.showError(message);
        }

        // Reached only after at least one view in b has been called.
        a.a(viewCommand);
    }

    public class PurchasesRestoredEvent extends c.b.a.b.b_2<SettingsView> {
        PurchasesRestoredEvent() {
            super("showPurchasesRestored", c.b.a.b.a.b_2.class);
        }

        @Override
        public void a(SettingsView mvpView) {
            mvpView.showRestoreFinished();
        }
    }

    @Override
    public void showRestoreFinished() {
        // Same order as showError: a.b always, then each view in b, then a.a only if b had any.
        PurchasesRestoredEvent viewCommand = new PurchasesRestoredEvent();
        a.b(viewCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for(SettingsView mvpView : b) {
            mvpView.showRestoreFinished();
        }
        a.a(viewCommand);
    }

    public class SoundEnabledEvent extends c.b.a.b.b_2<SettingsView> {
        public final boolean enabled;
        SoundEnabledEvent(boolean enabled) {
            // The tag "setIsSoundEnabled" differs from the method name, but a(view) still calls
            // setBackgroundSoundEnabled.
            super("setIsSoundEnabled", c.b.a.b.a.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void a(SettingsView mvpView) {
            mvpView.setBackgroundSoundEnabled(enabled);
        }
    }

    @Override
    public void setBackgroundSoundEnabled(boolean enabled) {
        SoundEnabledEvent viewCommand = new SoundEnabledEvent(enabled);
        a.b(viewCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for(SettingsView mvpView : b) {
            mvpView.setBackgroundSoundEnabled(enabled);
        }
        a.a(viewCommand);
    }

    public class LoaderEvent extends c.b.a.b.b_2<SettingsView> {
        public final boolean visible;
        LoaderEvent(boolean visible) {
            // The tag "showLoader" covers both true and false; a(view) passes the flag unchanged
            // to showProgress.
            super("showLoader", c.b.a.b.a.a_2.class);
            this.visible = visible;
        }

        @Override
        public void a(SettingsView mvpView) {
            mvpView.showProgress(visible);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        LoaderEvent viewCommand = new LoaderEvent(visible);
        a.b(viewCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for(SettingsView mvpView : b) {
            mvpView.showProgress(visible);
        }

        a.a(viewCommand);
    }
}
