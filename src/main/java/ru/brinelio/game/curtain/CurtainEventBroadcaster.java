/*
 * Turns each WordsListView call into a recorded command and forwards it to the attached views.
 * Each of the four methods builds one nested event holding its argument, hands it to
 * mViewCommands, then calls the same method on every view in mViews. The nested events keep the
 * argument in a public final field and repeat that call in apply(...), so a recorded call can be
 * played back on a view.
 */
package ru.brinelio.game.curtain;

import java.util.List;

import ru.brinelio.view.WordLetterListModelView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Рассылает вызовы всем подключённым видам, регистрируя каждую команду.
 */
public class CurtainEventBroadcaster extends MvpViewState<WordsListView> implements WordsListView {

  /**
   * The event goes to mViewCommands.beforeApply first, then to every view in mViews, then to
   * afterApply. afterApply is skipped when mViews is null or empty, but beforeApply always runs.
   */
  @Override
  public void showWords(List<WordLetterListModelView> words) {
    ShowWordsEvent event = new ShowWordsEvent(words);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordsListView view : mViews) {
        // Each view gets the original words reference, the same one stored in the event.
        view.showWords(words);
      }
      mViewCommands.afterApply(event);
    }
  }

  /**
   * showLeftCurtain, showRightCurtain and showError follow the same record, forward, afterApply
   * order as showWords.
   */
  @Override
  public void showLeftCurtain(String path) {
    ShowLeftCurtainEvent event = new ShowLeftCurtainEvent(path);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordsListView view : mViews) {
        view.showLeftCurtain(path);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showRightCurtain(String path) {
    ShowRightCurtainEvent event = new ShowRightCurtainEvent(path);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordsListView view : mViews) {
        view.showRightCurtain(path);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showError(String message) {
    ShowErrorEvent event = new ShowErrorEvent(message);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordsListView view : mViews) {
        view.showError(message);
      }
      mViewCommands.afterApply(event);
    }
  }

  /**
   * Each event's apply(...) must call the view method its broadcaster method forwards, with the
   * stored argument.
   */
  public class ShowWordsEvent extends ViewCommand<WordsListView> {
    /**
     * Only the list reference is kept, so changes made to that list later show up when the event
     * is applied.
     */
    public final List<WordLetterListModelView> words;

    ShowWordsEvent(List<WordLetterListModelView> words) {
      // The tag string matches the view method's name, and all four nested events pass
      // AddToEndSingleStrategy as their strategy.
      super("showWords", AddToEndSingleStrategy.class);
      this.words = words;
    }

    @Override
    public void apply(WordsListView view) {
      view.showWords(words);
    }
  }

  public class ShowLeftCurtainEvent extends ViewCommand<WordsListView> {
    public final String path;

    ShowLeftCurtainEvent(String path) {
      super("showLeftCurtain", AddToEndSingleStrategy.class);
      // A null path is stored and forwarded as is.
      this.path = path;
    }

    @Override
    public void apply(WordsListView view) {
      view.showLeftCurtain(path);
    }
  }

  /**
   * Mirrors ShowLeftCurtainEvent, but apply(...) calls showRightCurtain; a null path is likewise
   * stored and forwarded.
   */
  public class ShowRightCurtainEvent extends ViewCommand<WordsListView> {
    public final String path;

    ShowRightCurtainEvent(String path) {
      super("showRightCurtain", AddToEndSingleStrategy.class);
      this.path = path;
    }

    @Override
    public void apply(WordsListView view) {
      view.showRightCurtain(path);
    }
  }

  public class ShowErrorEvent extends ViewCommand<WordsListView> {
    public final String message;

    ShowErrorEvent(String message) {
      super("showError", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(WordsListView view) {
      // The stored message reaches the view unchanged, so a null message is passed on as null.
      view.showError(message);
    }
  }
}
