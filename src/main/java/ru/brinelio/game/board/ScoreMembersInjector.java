package ru.brinelio.game.board;

import ru.brinelio.audio.SoundManager;
import ru.brinelio.audio.SoundPlayer;
import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.game.events.ScorePresenterImpl;

/**
 * Each method is a direct field assignment with no null check, and no method depends on another.
 */
public final class ScoreMembersInjector {

    /**
     * Shares the presenter field with ScorePresenterModule's bind(), so the last writer decides
     * the value.
     */
    public static void injectCoordinator(ScoreView instance, ScorePresenterImpl coordinator) {
        instance.presenter = coordinator;
    }

    public static void injectSoundPlayer(ScoreView instance, SoundPlayer soundPlayer) {
        instance.soundPlayer = soundPlayer;
    }

    public static void injectSoundManager(ScoreView instance, SoundManager soundManager) {
        instance.soundManager = soundManager;
    }

    public static void injectRouter(ScoreView instance, DisplayInfo router) {
        instance.displayManager = router;
    }

}
