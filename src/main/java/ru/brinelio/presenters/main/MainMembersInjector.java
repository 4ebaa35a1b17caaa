/*
 * Static setters that write a SettingsPresenter and a Loader into MainView's settingsPresenter and
 * loader fields; each call replaces the field's current value.
 */
package ru.brinelio.presenters.main;

import ru.brinelio.di.game.Loader;
import ru.brinelio.settings.SettingsPresenter;

public final class MainMembersInjector {

    public static void injectPresenter(MainView instance, SettingsPresenter presenter) {
        instance.settingsPresenter = presenter;
    }

    public static void injectLoader(MainView instance, Loader loader) {
        instance.loader = loader;
    }

}
