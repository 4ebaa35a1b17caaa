/*
 * Creates a ScorePresenterImpl on each get() call, serving as a Factory. The holders arrive
 * through the constructor or the static create(...); get() passes them on to the static
 * provide(...), which calls get() on each holder in parameter order and hands the results straight
 * to the ScorePresenterImpl constructor. The eleven holder types all differ, so a holder passed in
 * the wrong position fails to compile rather than reaching the wrong parameter.
 */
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
  private final Provider<LoadWordGameUseCase> loadWordGame;

  private final Provider<WordSource> wordSource;

  private final Provider<WordGameModelViewMapper> wordGameModelViewMapper;

  private final Provider<WordNextModelViewMapper> wordNextModelViewMapper;

  private final Provider<LetterSoundSource> letterSoundSource;

  private final Provider<SmashPointsViewMapper> smashPointsViewMapper;

  private final Provider<GameProgress> gameProgress;

  /**
   * The listener is resolved from its holder on each get(), so the presenter gets whatever
   * instance that holder returns at that moment.
   */
  private final Provider<ScorePresenterImpl.Listener> listener;

  /**
   * wordId, size and excludedBounds are read at build time too, so each new presenter gets the
   * values their holders return then.
   */
  private final Provider<String> wordId;

  private final Provider<Size> size;

  private final Provider<List<Bounds>> excludedBounds;

  /**
   * Assigns each holder to its field one to one; no holder is checked for null here, so a null
   * holder only fails when get() reaches it.
   */
  public EventsProvider(
      Provider<LoadWordGameUseCase> loadWordGame,
      Provider<WordSource> wordSource,
      Provider<WordGameModelViewMapper> wordGameModelViewMapper,
      Provider<WordNextModelViewMapper> wordNextModelViewMapper,
      Provider<LetterSoundSource> letterSoundSource,
      Provider<SmashPointsViewMapper> smashPointsViewMapper,
      Provider<GameProgress> gameProgress,
      Provider<ScorePresenterImpl.Listener> listener,
      Provider<String> wordId,
      Provider<Size> size,
      Provider<List<Bounds>> excludedBounds) {
    this.loadWordGame = loadWordGame;
    this.wordSource = wordSource;
    this.wordGameModelViewMapper = wordGameModelViewMapper;
    this.wordNextModelViewMapper = wordNextModelViewMapper;
    this.letterSoundSource = letterSoundSource;
    this.smashPointsViewMapper = smashPointsViewMapper;
    this.gameProgress = gameProgress;
    this.listener = listener;
    this.wordId = wordId;
    this.size = size;
    this.excludedBounds = excludedBounds;
  }

  /**
   * Same as calling the constructor with the same eleven holders in the same order.
   */
  public static EventsProvider create(
      Provider<LoadWordGameUseCase> loadWordGame,
      Provider<WordSource> wordSource,
      Provider<WordGameModelViewMapper> wordGameModelViewMapper,
      Provider<WordNextModelViewMapper> wordNextModelViewMapper,
      Provider<LetterSoundSource> letterSoundSource,
      Provider<SmashPointsViewMapper> smashPointsViewMapper,
      Provider<GameProgress> gameProgress,
      Provider<ScorePresenterImpl.Listener> listener,
      Provider<String> wordId,
      Provider<Size> size,
      Provider<List<Bounds>> excludedBounds) {
    return new EventsProvider(
        loadWordGame,
        wordSource,
        wordGameModelViewMapper,
        wordNextModelViewMapper,
        letterSoundSource,
        smashPointsViewMapper,
        gameProgress,
        listener,
        wordId,
        size,
        excludedBounds);
  }

  public static ScorePresenterImpl provide(
      Provider<LoadWordGameUseCase> loadWordGame,
      Provider<WordSource> wordSource,
      Provider<WordGameModelViewMapper> wordGameModelViewMapper,
      Provider<WordNextModelViewMapper> wordNextModelViewMapper,
      Provider<LetterSoundSource> letterSoundSource,
      Provider<SmashPointsViewMapper> smashPointsViewMapper,
      Provider<GameProgress> gameProgress,
      Provider<ScorePresenterImpl.Listener> listener,
      Provider<String> wordId,
      Provider<Size> size,
      Provider<List<Bounds>> excludedBounds) {
    // Holders are read left to right, so if one throws, the holders after it are not read and no
    // presenter is created.
    return new ScorePresenterImpl(
        loadWordGame.get(),
        wordSource.get(),
        wordGameModelViewMapper.get(),
        wordNextModelViewMapper.get(),
        letterSoundSource.get(),
        smashPointsViewMapper.get(),
        gameProgress.get(),
        listener.get(),
        wordId.get(),
        size.get(),
        excludedBounds.get());
  }

  /**
   * Passes the stored holders to provide(...), so get() and a direct provide(...) call build the
   * presenter the same way.
   */
  @Override
  public ScorePresenterImpl get() {
    return provide(
        loadWordGame,
        wordSource,
        wordGameModelViewMapper,
        wordNextModelViewMapper,
        letterSoundSource,
        smashPointsViewMapper,
        gameProgress,
        listener,
        wordId,
        size,
        excludedBounds);
  }
}
