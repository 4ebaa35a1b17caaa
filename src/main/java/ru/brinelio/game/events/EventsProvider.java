package ru.brinelio.game.events;

import java.util.List;

import ru.brinelio.model.Bounds;
import ru.brinelio.model.Size;
import ru.brinelio.domain.usecase.sound.LetterSoundSource;
import ru.brinelio.domain.usecase.word.GameProgress;
import ru.brinelio.usecase.word.LoadWordGameUseCase;
import ru.brinelio.domain.usecase.word.WordSource;
import ru.brinelio.mapper.SmashPointsViewMapper;
import ru.brinelio.mapper.WordGameModelViewMapper;
import ru.brinelio.mapper.WordNextModelViewMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ScorePresenterImpl from eleven Provider holders. Only the holders are stored, and none is
 * read until get().
 */
public final class EventsProvider implements Factory<ScorePresenterImpl> {
  private final Provider<LoadWordGameUseCase> soundSettings;

  private final Provider<WordSource> wordSource;

  private final Provider<WordGameModelViewMapper> eventBroadcaster;

  private final Provider<WordNextModelViewMapper> letterSoundPlayer;

  private final Provider<LetterSoundSource> letterSoundSource;

  private final Provider<SmashPointsViewMapper> soundLibrary;

  private final Provider<GameProgress> gameProgress;

  private final Provider<ScorePresenterImpl.Listener> listener;

  private final Provider<String> gameWord;

  private final Provider<Size> levelInfo;

  private final Provider<List<Bounds>> letters;

  /**
   * Keeps the holders as given and calls get() on none of them, so building this provider has no
   * side effects on its dependencies.
   */
  public EventsProvider(
      Provider<LoadWordGameUseCase> soundSettings,
      Provider<WordSource> wordSource,
      Provider<WordGameModelViewMapper> eventBroadcaster,
      Provider<WordNextModelViewMapper> letterSoundPlayer,
      Provider<LetterSoundSource> letterSoundSource,
      Provider<SmashPointsViewMapper> soundLibrary,
      Provider<GameProgress> gameProgress,
      Provider<ScorePresenterImpl.Listener> listener,
      Provider<String> gameWord,
      Provider<Size> levelInfo,
      Provider<List<Bounds>> letters) {
    this.soundSettings = soundSettings;
    this.wordSource = wordSource;
    this.eventBroadcaster = eventBroadcaster;
    this.letterSoundPlayer = letterSoundPlayer;
    this.letterSoundSource = letterSoundSource;
    this.soundLibrary = soundLibrary;
    this.gameProgress = gameProgress;
    this.listener = listener;
    this.gameWord = gameWord;
    this.levelInfo = levelInfo;
    this.letters = letters;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static EventsProvider create(
      Provider<LoadWordGameUseCase> soundSettings,
      Provider<WordSource> wordSource,
      Provider<WordGameModelViewMapper> eventBroadcaster,
      Provider<WordNextModelViewMapper> letterSoundPlayer,
      Provider<LetterSoundSource> letterSoundSource,
      Provider<SmashPointsViewMapper> soundLibrary,
      Provider<GameProgress> gameProgress,
      Provider<ScorePresenterImpl.Listener> listener,
      Provider<String> gameWord,
      Provider<Size> levelInfo,
      Provider<List<Bounds>> letters) {
    return new EventsProvider(
        soundSettings,
        wordSource,
        eventBroadcaster,
        letterSoundPlayer,
        letterSoundSource,
        soundLibrary,
        gameProgress,
        listener,
        gameWord,
        levelInfo,
        letters);
  }

  /**
   * Reads each holder once, in argument order, and passes the results by position. The order must
   * match the ScorePresenterImpl constructor. All eleven types differ, so a swap fails to compile
   * rather than silently misbinding. A null holder throws NullPointerException here.
   */
  public static ScorePresenterImpl provide(
      Provider<LoadWordGameUseCase> soundSettings,
      Provider<WordSource> wordSource,
      Provider<WordGameModelViewMapper> eventBroadcaster,
      Provider<WordNextModelViewMapper> letterSoundPlayer,
      Provider<LetterSoundSource> letterSoundSource,
      Provider<SmashPointsViewMapper> soundLibrary,
      Provider<GameProgress> gameProgress,
      Provider<ScorePresenterImpl.Listener> listener,
      Provider<String> gameWord,
      Provider<Size> levelInfo,
      Provider<List<Bounds>> letters) {
    return new ScorePresenterImpl(
        soundSettings.get(),
        wordSource.get(),
        eventBroadcaster.get(),
        letterSoundPlayer.get(),
        letterSoundSource.get(),
        soundLibrary.get(),
        gameProgress.get(),
        listener.get(),
        gameWord.get(),
        levelInfo.get(),
        letters.get());
  }

  /**
   * Every call builds a new ScorePresenterImpl and calls get() on all eleven holders again. Two
   * get() calls never share a presenter.
   */
  @Override
  public ScorePresenterImpl get() {
    return provide(
        soundSettings,
        wordSource,
        eventBroadcaster,
        letterSoundPlayer,
        letterSoundSource,
        soundLibrary,
        gameProgress,
        listener,
        gameWord,
        levelInfo,
        letters);
  }
}
