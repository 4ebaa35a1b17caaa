package ru.brinelio.game.events;

import java.util.List;

import ru.brinelio.model.Bounds;
import ru.brinelio.model.Size;
import ru.brinelio.domain.usecase.sound.LetterSoundSource;
import ru.brinelio.domain.usecase.word.GameProgress;
import ru.brinelio.domain.usecase.word.SoundSettingsUseCase;
import ru.brinelio.domain.usecase.word.WordSource;
import ru.brinelio.mapper.SmashPointsViewMapper;
import ru.brinelio.mapper.WordGameModelViewMapper;
import ru.brinelio.mapper.WordNextModelViewMapper;

/**
 * Builds ScorePresenterImpl from eleven f.a.a_2 holders. Only the holders are stored, and none is
 * read until get().
 */
public final class EventsProvider implements d.a.c_2<ScorePresenterImpl> {
  private final f.a.a_2<SoundSettingsUseCase> soundSettings;

  private final f.a.a_2<WordSource> wordSource;

  private final f.a.a_2<WordGameModelViewMapper> eventBroadcaster;

  private final f.a.a_2<WordNextModelViewMapper> letterSoundPlayer;

  private final f.a.a_2<LetterSoundSource> letterSoundSource;

  private final f.a.a_2<SmashPointsViewMapper> soundLibrary;

  private final f.a.a_2<GameProgress> gameProgress;

  private final f.a.a_2<ScorePresenterImpl.Listener> listener;

  private final f.a.a_2<String> gameWord;

  private final f.a.a_2<Size> levelInfo;

  private final f.a.a_2<List<Bounds>> letters;

  /**
   * Keeps the holders as given and calls get() on none of them, so building this provider has no
   * side effects on its dependencies.
   */
  public EventsProvider(
      f.a.a_2<SoundSettingsUseCase> soundSettings,
      f.a.a_2<WordSource> wordSource,
      f.a.a_2<WordGameModelViewMapper> eventBroadcaster,
      f.a.a_2<WordNextModelViewMapper> letterSoundPlayer,
      f.a.a_2<LetterSoundSource> letterSoundSource,
      f.a.a_2<SmashPointsViewMapper> soundLibrary,
      f.a.a_2<GameProgress> gameProgress,
      f.a.a_2<ScorePresenterImpl.Listener> listener,
      f.a.a_2<String> gameWord,
      f.a.a_2<Size> levelInfo,
      f.a.a_2<List<Bounds>> letters) {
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
      f.a.a_2<SoundSettingsUseCase> soundSettings,
      f.a.a_2<WordSource> wordSource,
      f.a.a_2<WordGameModelViewMapper> eventBroadcaster,
      f.a.a_2<WordNextModelViewMapper> letterSoundPlayer,
      f.a.a_2<LetterSoundSource> letterSoundSource,
      f.a.a_2<SmashPointsViewMapper> soundLibrary,
      f.a.a_2<GameProgress> gameProgress,
      f.a.a_2<ScorePresenterImpl.Listener> listener,
      f.a.a_2<String> gameWord,
      f.a.a_2<Size> levelInfo,
      f.a.a_2<List<Bounds>> letters) {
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
      f.a.a_2<SoundSettingsUseCase> soundSettings,
      f.a.a_2<WordSource> wordSource,
      f.a.a_2<WordGameModelViewMapper> eventBroadcaster,
      f.a.a_2<WordNextModelViewMapper> letterSoundPlayer,
      f.a.a_2<LetterSoundSource> letterSoundSource,
      f.a.a_2<SmashPointsViewMapper> soundLibrary,
      f.a.a_2<GameProgress> gameProgress,
      f.a.a_2<ScorePresenterImpl.Listener> listener,
      f.a.a_2<String> gameWord,
      f.a.a_2<Size> levelInfo,
      f.a.a_2<List<Bounds>> letters) {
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
