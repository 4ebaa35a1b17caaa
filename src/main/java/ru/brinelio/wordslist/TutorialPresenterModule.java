/*
 * Tells the MVP library how to attach a presenter to a WordsListFragment. getPresenterFields()
 * returns one binding, whose constructor declares a LOCAL presenter of class WordsListPresenter
 * under the tag "presenter". The fragment's own providePresenter() supplies the instance through
 * the binding, and bind() stores it in the fragment's presenter field.
 */
package ru.brinelio.wordslist;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import ru.brinelio.game.curtain.WordsListPresenter;

import java.util.ArrayList;
import java.util.List;

public class TutorialPresenterModule extends PresenterBinder<WordsListFragment> {

    /**
     * Inner rather than static, so each binding keeps a reference to the module that created it.
     */
    public class TutorialPresenterBinding extends PresenterField<WordsListFragment> {

        public TutorialPresenterBinding() {
            super("presenter",
                    PresenterType.LOCAL,
                    null,
                    WordsListPresenter.class);
        }

        @Override
        public void bind(WordsListFragment component, MvpPresenter presenter) {
            // The cast fails with ClassCastException if the presenter is not a WordsListPresenter.
            // TutorialMembersInjector.injectPresenter also writes presenter, and the later
            // write wins.
            component.presenter = (WordsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WordsListFragment component) {
            // The fragment decides how the presenter is built; this binding only forwards the
            // call.
            return component.providePresenter();
        }
    }

    @Override
    public List<PresenterField<WordsListFragment>> getPresenterFields() {
        // Every call returns a new one-element list with a new binding, so callers never share a
        // list.
        List<PresenterField<WordsListFragment>> bindings = new ArrayList<>(1);
        bindings.add(new TutorialPresenterBinding());
        return bindings;
    }
}
