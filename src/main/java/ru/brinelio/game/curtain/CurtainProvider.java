/*
 * Builds a WordsListPresenter from six Provider holders, acting as a Factory. The constructor and
 * create(...) only store the holders; get() hands them to the static provide(...), which calls
 * get() on each holder and passes the results to the presenter constructor in declaration order.
 * Each get() therefore builds a new presenter, and the two Integer curtain values are unboxed with
 * intValue() on the way.
 */
package ru.brinelio.game.curtain;

import ru.brinelio.interactor.imageresource.GetScaledImage;
import ru.brinelio.usecase.word.LoadWordLayoutUseCase;
import ru.brinelio.mapper.WordLetterListModelViewMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurtainProvider implements Factory<WordsListPresenter> {
  private final Provider<LoadWordLayoutUseCase> getWordsWithFinish;

  private final Provider<WordLetterListModelViewMapper> wordWithFinishedViewMapper;

  private final Provider<WordsListRouter> router;

  private final Provider<GetScaledImage> getScaledImage;

  private final Provider<Integer> leftCurtainResource;

  private final Provider<Integer> rightCurtainResource;

  /**
   * Stores the holders without reading any of them, so nothing is resolved until get() is called.
   */
  public CurtainProvider(
      Provider<LoadWordLayoutUseCase> getWordsWithFinish,
      Provider<WordLetterListModelViewMapper> wordWithFinishedViewMapper,
      Provider<WordsListRouter> router,
      Provider<GetScaledImage> getScaledImage,
      Provider<Integer> leftCurtainResource,
      Provider<Integer> rightCurtainResource) {
    this.getWordsWithFinish = getWordsWithFinish;
    this.wordWithFinishedViewMapper = wordWithFinishedViewMapper;
    this.router = router;
    this.getScaledImage = getScaledImage;
    this.leftCurtainResource = leftCurtainResource;
    this.rightCurtainResource = rightCurtainResource;
  }

  /**
   * Static factory equivalent to the constructor; it takes the same six holders in the same order.
   */
  public static CurtainProvider create(
      Provider<LoadWordLayoutUseCase> getWordsWithFinish,
      Provider<WordLetterListModelViewMapper> wordWithFinishedViewMapper,
      Provider<WordsListRouter> router,
      Provider<GetScaledImage> getScaledImage,
      Provider<Integer> leftCurtainResource,
      Provider<Integer> rightCurtainResource) {
    return new CurtainProvider(
        getWordsWithFinish, wordWithFinishedViewMapper, router, getScaledImage,
        leftCurtainResource, rightCurtainResource);
  }

  /**
   * leftCurtainResource and rightCurtainResource are both Integer, so swapping them still compiles.
   * Keep them in the presenter constructor's order.
   */
  public static WordsListPresenter provide(
      Provider<LoadWordLayoutUseCase> getWordsWithFinish,
      Provider<WordLetterListModelViewMapper> wordWithFinishedViewMapper,
      Provider<WordsListRouter> router,
      Provider<GetScaledImage> getScaledImage,
      Provider<Integer> leftCurtainResource,
      Provider<Integer> rightCurtainResource) {
    // intValue() unboxes each Integer, so a holder returning null throws NullPointerException
    // here, before the presenter exists.
    return new WordsListPresenter(
        getWordsWithFinish.get(),
        wordWithFinishedViewMapper.get(),
        router.get(),
        getScaledImage.get(),
        leftCurtainResource.get().intValue(),
        rightCurtainResource.get().intValue());
  }

  /**
   * Delegates to provide(...) with the stored holders, reading each holder again on every call.
   */
  @Override
  public WordsListPresenter get() {
    return provide(getWordsWithFinish, wordWithFinishedViewMapper, router, getScaledImage,
        leftCurtainResource, rightCurtainResource);
  }
}
