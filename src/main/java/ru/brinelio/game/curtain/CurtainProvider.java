package ru.brinelio.game.curtain;

import ru.brinelio.interactor.imageresource.GetScaledImage;
import ru.brinelio.usecase.word.LoadWordLayoutUseCase;
import ru.brinelio.mapper.WordLetterListModelViewMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds WordsListPresenter from six holders. None is read until get(), and every get() builds a
 * new presenter.
 */
public final class CurtainProvider implements Factory<WordsListPresenter> {
  private final Provider<LoadWordLayoutUseCase> settings;

  private final Provider<WordLetterListModelViewMapper> view;

  private final Provider<WordsListRouter> wordsPresenter;

  private final Provider<GetScaledImage> timer;

  private final Provider<Integer> curtainDuration;

  private final Provider<Integer> wordCount;

  public CurtainProvider(
      Provider<LoadWordLayoutUseCase> settings,
      Provider<WordLetterListModelViewMapper> view,
      Provider<WordsListRouter> wordsPresenter,
      Provider<GetScaledImage> timer,
      Provider<Integer> curtainDuration,
      Provider<Integer> wordCount) {
    this.settings = settings;
    this.view = view;
    this.wordsPresenter = wordsPresenter;
    this.timer = timer;
    this.curtainDuration = curtainDuration;
    this.wordCount = wordCount;
  }

  public static CurtainProvider create(
      Provider<LoadWordLayoutUseCase> settings,
      Provider<WordLetterListModelViewMapper> view,
      Provider<WordsListRouter> wordsPresenter,
      Provider<GetScaledImage> timer,
      Provider<Integer> curtainDuration,
      Provider<Integer> wordCount) {
    return new CurtainProvider(
        settings, view, wordsPresenter, timer, curtainDuration, wordCount);
  }

  /**
   * curtainDuration and wordCount are both Integer, so swapping them still compiles. Keep them in
   * the presenter constructor's order.
   */
  public static WordsListPresenter provide(
      Provider<LoadWordLayoutUseCase> settings,
      Provider<WordLetterListModelViewMapper> view,
      Provider<WordsListRouter> wordsPresenter,
      Provider<GetScaledImage> timer,
      Provider<Integer> curtainDuration,
      Provider<Integer> wordCount) {
    // intValue() throws NullPointerException when either Integer holder yields null.
    return new WordsListPresenter(
        settings.get(),
        view.get(),
        wordsPresenter.get(),
        timer.get(),
        curtainDuration.get().intValue(),
        wordCount.get().intValue());
  }

  @Override
  public WordsListPresenter get() {
    return provide(settings, view, wordsPresenter, timer, curtainDuration, wordCount);
  }
}
