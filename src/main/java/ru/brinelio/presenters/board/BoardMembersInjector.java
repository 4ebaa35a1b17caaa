/*
 * Static setters that store display info, a sound player, a sound manager and the presenter
 * directly into a WordGameFragment's fields. Each does a bare assignment: a null argument is
 * stored as is, and a second call replaces the first value.
 */
package ru.brinelio.presenters.board;

import ru.brinelio.audio.SoundManager;
import ru.brinelio.audio.SoundPlayer;
import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.levels.WordGamePresenter;

public final class BoardMembersInjector {

    public static void injectDisplayManager(WordGameFragment instance, DisplayInfo displayManager) {
        instance.displayManager = displayManager;
    }

    public static void injectSoundPlayer(WordGameFragment instance, SoundPlayer soundPlayer) {
        instance.soundPlayer = soundPlayer;
    }

    public static void injectSoundManager(WordGameFragment instance, SoundManager soundManager) {
        instance.soundManager = soundManager;
    }

    /**
     * Writes presenter, the field BoardPresenterModule's bind() also sets, so whichever runs last
     * decides the value.
     */
    public static void injectPresenter(WordGameFragment instance, WordGamePresenter presenter) {
        instance.presenter = presenter;
    }

}
