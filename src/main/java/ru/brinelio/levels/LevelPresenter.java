package ru.brinelio.levels;

public class LevelPresenter extends c.b.a.b.a_2<WordGameView> implements WordGameView {

    public class LockedEvent extends c.b.a.b.b_2<WordGameView> {
        public final boolean locked;

        /**
         * Despite the field name, a(view) passes this flag to setNextEnabled, where true means
         * enabled.
         */
        LockedEvent(boolean locked) {
            super("showLocked", c.b.a.b.a.a_2.class);
            this.locked = locked;
        }

        @Override
        public void a(WordGameView mvpView) {
            mvpView.setNextEnabled(locked);
        }
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        LockedEvent viewCommand = new LockedEvent(enabled);
        // a.b is reached on every call; a.a only after at least one view in b has been updated.
        a.b(viewCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for(WordGameView mvpView : b) {
            mvpView.setNextEnabled(enabled);
        }

        a.a(viewCommand);
    }

    public class GoNextEvent extends c.b.a.b.b_2<WordGameView> {
        GoNextEvent() {
            // The tag "showGoNext" names this command, yet a(view) calls showGameFinished.
            super("showGoNext", c.b.a.b.a.a_2.class);
        }

        @Override
        public void a(WordGameView mvpView) {
            mvpView.showGameFinished();
        }
    }

    @Override
    public void showGameFinished() {
        GoNextEvent viewCommand = new GoNextEvent();
        a.b(viewCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for(WordGameView mvpView : b) {
            mvpView.showGameFinished();
        }

        a.a(viewCommand);
    }
}
