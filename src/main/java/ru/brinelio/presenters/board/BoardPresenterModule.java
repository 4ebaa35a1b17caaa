/*
 * Tells the MVP library how to attach a presenter to a WordGameFragment. getPresenterFields()
 * returns one binding, declared in its constructor as a LOCAL presenter of class WordGamePresenter
 * under the tag "presenter". The fragment's own providePresenter() supplies the instance through
 * the binding, and bind() stores it in the fragment's presenter field.
 */
package ru.brinelio.presenters.board;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import ru.brinelio.levels.WordGamePresenter;

import java.util.ArrayList;
import java.util.List;

public class BoardPresenterModule extends PresenterBinder<WordGameFragment> {

    /**
     * Inner rather than static, so each binding keeps a reference to the module instance that
     * built it.
     */
    public class BoardPresenterBinding extends PresenterField<WordGameFragment> {

        public BoardPresenterBinding() {
            super("presenter",
                    PresenterType.LOCAL,
                    null,
                    WordGamePresenter.class);
        }

        @Override
        public void bind(WordGameFragment component, MvpPresenter presenter) {
            // The cast fails with ClassCastException if the presenter is not a WordGamePresenter.
            // BoardMembersInjector.injectPresenter also writes presenter, and the later write
            // wins.
            component.presenter = (WordGamePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WordGameFragment component) {
            // Creation is left to the fragment; the binding only passes the request on.
            return component.providePresenter();
        }
    }

    @Override
    public List<PresenterField<WordGameFragment>> getPresenterFields() {
        // Builds a new one-element list with a new binding on every call, so nothing is shared
        // between calls.
        List<PresenterField<WordGameFragment>> bindings = new ArrayList<>(1);
        bindings.add(new BoardPresenterBinding());
        return bindings;
    }
}
