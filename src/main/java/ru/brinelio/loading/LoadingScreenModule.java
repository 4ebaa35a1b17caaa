package ru.brinelio.loading;

import app.lifecycle.i;
import app.lifecycle.m;

public class LoadingScreenModule extends m {

    @Override
    public c.b.a.b.a_2<? extends i> a() {
        // Returns a new LoadingPresenter on every call to a(); nothing is reused.
        return new LoadingPresenter();
    }
}
