/*
 * Tells the MVP library's PresenterBinder how GameActivity gets its presenter. getPresenterFields
 * returns one field description: its providePresenter asks the activity for a presenter, and its
 * bind casts the result and stores it in the activity's presenter field.
 */
package ru.brinelio.view.game;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import ru.brinelio.presentation.game.GamePresenter;

import java.util.ArrayList;
import java.util.List;

public class GamePresenterProvider extends PresenterBinder<GameActivity> {

    @Override
    public List<PresenterField<GameActivity>> getPresenterFields() {
        // Capacity 1 matches the single field added, and a new list is built on every call.
        List<PresenterField<GameActivity>> factories = new ArrayList<>(1);
        factories.add(new GamePresenterFactory());
        return factories;
    }

    /**
     * Описание взаимодействия с {@link GamePresenter}.
     */
    public class GamePresenterFactory extends PresenterField<GameActivity> {
        public GamePresenterFactory() {
            super("presenter", PresenterType.LOCAL, null, GamePresenter.class);
        }

        @Override
        public void bind(GameActivity instance, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another class is passed in.
            instance.presenter = (GamePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GameActivity instance) {
            return instance.providePresenter();
        }
    }

}
