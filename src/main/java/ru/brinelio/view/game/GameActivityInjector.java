/*
 * Static setters each write one dependency straight into a field of an existing GameActivity, so
 * those fields cannot be private. Nothing is checked: a null argument is stored as null, and a
 * repeated call overwrites the earlier value.
 */
package ru.brinelio.view.game;

import app.billing.RxBillingClient;

import ru.brinelio.audio.SoundManager;
import ru.brinelio.audio.SoundPlayer;
import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.di.game.Loader;
import ru.brinelio.presentation.game.GamePresenter;

public final class GameActivityInjector {
    /**
     * The DisplayInfo argument is stored in the displayManager field.
     */
    public static void injectDisplayManager(GameActivity members, DisplayInfo displayManager) {
        members.displayManager = displayManager;
    }

    /**
     * Writes the same presenter field that GamePresenterProvider's bind also assigns, so whichever
     * runs later wins.
     */
    public static void injectPresenter(GameActivity members, GamePresenter presenter) {
        members.presenter = presenter;
    }

    public static void injectSoundPlayer(GameActivity members, SoundPlayer soundPlayer) {
        members.soundPlayer = soundPlayer;
    }

    public static void injectSoundManager(GameActivity members, SoundManager soundManager) {
        members.soundManager = soundManager;
    }

    public static void injectRxBilling(GameActivity members, RxBillingClient client) {
        members.rxBilling = client;
    }

    public static void injectLoader(GameActivity members, Loader loader) {
        members.loader = loader;
    }
}
