package ru.brinelio.loading;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoadingScreenModule extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new LoadingPresenter on every call to getViewState(); nothing is reused.
        return new LoadingPresenter();
    }
}
