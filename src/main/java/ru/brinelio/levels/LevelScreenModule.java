package ru.brinelio.levels;

import app.lifecycle.i;
import app.lifecycle.m;

public class LevelScreenModule extends m {

    @Override
    public c.b.a.b.a_2<? extends i> a() {
        // Returns a new LevelPresenter on every call to a(); nothing is reused.
        return new LevelPresenter();
    }
}
