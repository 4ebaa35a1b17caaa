/*
 * Static setters that fill six WordsListFragment fields: the presenter, the list adapter, a
 * NoAutoMeasureLayoutManager, a sound player, a sound manager and display info. Each does a bare
 * assignment with no null check, so calling one setter twice keeps only the second value.
 */
package ru.brinelio.wordslist;

import ru.brinelio.audio.SoundManager;
import ru.brinelio.audio.SoundPlayer;
import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.layout.NoAutoMeasureLayoutManager;
import ru.brinelio.game.curtain.WordsListPresenter;

public final class TutorialMembersInjector {

    /**
     * Shares presenter with TutorialPresenterModule's bind(), so whichever runs last decides the
     * value.
     */
    public static void injectPresenter(WordsListFragment instance, WordsListPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Only stores the adapter reference; nothing here attaches it to a list, so that step is left
     * to the fragment.
     */
    public static void injectAdapter(WordsListFragment instance, WordsListAdapter adapter) {
        instance.wordsListAdapter = adapter;
    }

    /**
     * The field is named wordsListAnimator but holds a NoAutoMeasureLayoutManager, and it is
     * assigned as given.
     */
    public static void injectWordsListAnimator(WordsListFragment instance, NoAutoMeasureLayoutManager wordsListAnimator) {
        instance.wordsListAnimator = wordsListAnimator;
    }

    public static void injectSoundPlayer(WordsListFragment instance, SoundPlayer soundPlayer) {
        instance.soundPlayer = soundPlayer;
    }

    public static void injectSoundManager(WordsListFragment instance, SoundManager soundManager) {
        instance.soundManager = soundManager;
    }

    public static void injectDisplayManager(WordsListFragment instance, DisplayInfo displayManager) {
        instance.displayManager = displayManager;
    }

}
