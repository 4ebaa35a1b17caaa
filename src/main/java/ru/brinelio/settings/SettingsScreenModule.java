package ru.brinelio.settings;

import app.lifecycle.i;
import app.lifecycle.m;

public class SettingsScreenModule extends m {

    @Override
    public c.b.a.b.a_2<? extends i> a() {
        // Returns a new SettingsPresenter2 on every call to a(); nothing is reused.
        return new SettingsPresenter2();
    }
}
