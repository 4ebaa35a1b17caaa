/*
 * Static setters that write dependencies straight into ScoreView's fields: its presenter, a sound
 * player, a sound manager and display info. None of them checks for null, and each one overwrites
 * any earlier value, so the order of calls decides what the view ends up holding.
 */
package ru.brinelio.game.board;

import ru.brinelio.audio.SoundManager;
import ru.brinelio.audio.SoundPlayer;
import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.game.events.ScorePresenterImpl;

public final class ScoreMembersInjector {

    public static void injectPresenter(ScoreView instance, ScorePresenterImpl presenter) {
        instance.presenter = presenter;
    }

    public static void injectSoundPlayer(ScoreView instance, SoundPlayer soundPlayer) {
        instance.soundPlayer = soundPlayer;
    }

    public static void injectSoundManager(ScoreView instance, SoundManager soundManager) {
        instance.soundManager = soundManager;
    }

    public static void injectDisplayManager(ScoreView instance, DisplayInfo displayManager) {
        instance.displayManager = displayManager;
    }

}
