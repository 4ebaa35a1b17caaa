/*
 * Tells the MVP library how to attach a presenter to a ScoreView. getPresenterFields() lists a
 * single binding, whose constructor declares a LOCAL presenter of class ScorePresenterImpl under
 * the tag "presenter". The binding gets an instance from the view's own providePresenter(), and
 * bind() stores the instance in the view's presenter field.
 */
package ru.brinelio.game.board;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import ru.brinelio.game.events.ScorePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class ScorePresenterModule extends PresenterBinder<ScoreView> {

    /**
     * Inner rather than static, so each binding holds a reference to the module that created it in
     * getPresenterFields().
     */
    public class ScorePresenterBinding extends PresenterField<ScoreView> {

        public ScorePresenterBinding() {
            super("presenter",
                    PresenterType.LOCAL,
                    null,
                    ScorePresenterImpl.class);
        }

        @Override
        public void bind(ScoreView component, MvpPresenter presenter) {
            // The cast fails with ClassCastException if the presenter is not a ScorePresenterImpl.
            // ScoreMembersInjector.injectPresenter writes the same field, and the later write
            // wins.
            component.presenter = (ScorePresenterImpl) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ScoreView component) {
            // The view decides how its presenter is constructed; this binding only forwards the
            // request.
            return component.providePresenter();
        }
    }

    @Override
    public List<PresenterField<ScoreView>> getPresenterFields() {
        // A new list holding one new binding is built on every call, so no list or binding is
        // shared between calls.
        List<PresenterField<ScoreView>> bindings = new ArrayList<>(1);
        bindings.add( new ScorePresenterBinding());
        return bindings;
    }
}
