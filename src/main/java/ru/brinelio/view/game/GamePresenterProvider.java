package ru.brinelio.view.game;

import app.lifecycle.g_2;
import app.lifecycle.j;
import c.b.a.a.a_2;
import c.b.a.a.b_2;
import ru.brinelio.presentation.game.GamePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single factory that binds a GamePresenter to GameActivity.
 */
public class GamePresenterProvider extends j<GameActivity> {

    @Override
    public List<a_2<GameActivity>> a() {
        List<a_2<GameActivity>> factories = new ArrayList<>(1);
        factories.add(new GamePresenterFactory());
        return factories;
    }

    /**
     * Описание взаимодействия с {@link GamePresenter}.
     */
    public class GamePresenterFactory extends a_2<GameActivity> {
        public GamePresenterFactory() {
            super("presenter", b_2.LOCAL, null, GamePresenter.class);
        }

        @Override
        public void a(GameActivity instance, g_2 presenter) {
            // Anything other than a GamePresenter passed here fails the cast with
            // ClassCastException.
            instance.presenter = (GamePresenter) presenter;
        }

        @Override
        public g_2<?> b(GameActivity instance) {
            // Creation is left to the activity's own providePresenter().
            return instance.providePresenter();
        }
    }

}
