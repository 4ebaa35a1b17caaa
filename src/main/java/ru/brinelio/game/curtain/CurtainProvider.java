package ru.brinelio.game.curtain;

import ru.brinelio.interactor.imageresource.GetScaledImage;
import ru.brinelio.usecase.word.LoadWordLayoutUseCase;
import ru.brinelio.mapper.WordLetterListModelViewMapper;

/**
 * Builds WordsListPresenter from six holders. None is read until get(), and every get() builds a
 * new presenter.
 */
public final class CurtainProvider implements d.a.c_2<WordsListPresenter> {
  private final f.a.a_2<LoadWordLayoutUseCase> settings;

  private final f.a.a_2<WordLetterListModelViewMapper> view;

  private final f.a.a_2<WordsListRouter> wordsPresenter;

  private final f.a.a_2<GetScaledImage> timer;

  private final f.a.a_2<Integer> curtainDuration;

  private final f.a.a_2<Integer> wordCount;

  public CurtainProvider(
      f.a.a_2<LoadWordLayoutUseCase> settings,
      f.a.a_2<WordLetterListModelViewMapper> view,
      f.a.a_2<WordsListRouter> wordsPresenter,
      f.a.a_2<GetScaledImage> timer,
      f.a.a_2<Integer> curtainDuration,
      f.a.a_2<Integer> wordCount) {
    this.settings = settings;
    this.view = view;
    this.wordsPresenter = wordsPresenter;
    this.timer = timer;
    this.curtainDuration = curtainDuration;
    this.wordCount = wordCount;
  }

  public static CurtainProvider create(
      f.a.a_2<LoadWordLayoutUseCase> settings,
      f.a.a_2<WordLetterListModelViewMapper> view,
      f.a.a_2<WordsListRouter> wordsPresenter,
      f.a.a_2<GetScaledImage> timer,
      f.a.a_2<Integer> curtainDuration,
      f.a.a_2<Integer> wordCount) {
    return new CurtainProvider(
        settings, view, wordsPresenter, timer, curtainDuration, wordCount);
  }

  /**
   * curtainDuration and wordCount are both Integer, so swapping them still compiles. Keep them in
   * the presenter constructor's order.
   */
  public static WordsListPresenter provide(
      f.a.a_2<LoadWordLayoutUseCase> settings,
      f.a.a_2<WordLetterListModelViewMapper> view,
      f.a.a_2<WordsListRouter> wordsPresenter,
      f.a.a_2<GetScaledImage> timer,
      f.a.a_2<Integer> curtainDuration,
      f.a.a_2<Integer> wordCount) {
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
