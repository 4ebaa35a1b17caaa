package ru.brinelio.levels;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LevelScreenModule extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new LevelPresenter on every call to getViewState(); nothing is reused.
        return new LevelPresenter();
    }
}
