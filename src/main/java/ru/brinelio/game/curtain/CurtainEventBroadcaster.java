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
      for (WordsListView listener : mViews) {
        listener.showWords(words);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showLeftCurtain(String dataset) {
    ShowLeftCurtainEvent event = new ShowLeftCurtainEvent(dataset);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordsListView listener : mViews) {
        listener.showLeftCurtain(dataset);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showRightCurtain(String dataset) {
    ShowRightCurtainEvent event = new ShowRightCurtainEvent(dataset);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordsListView listener : mViews) {
        listener.showRightCurtain(dataset);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showError(String dataset) {
    ShowErrorEvent event = new ShowErrorEvent(dataset);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordsListView listener : mViews) {
        listener.showError(dataset);
      }
      mViewCommands.afterApply(event);
    }
  }

  /**
   * Each event's apply(...) must call the view method its broadcaster method forwards, with the
   * stored argument.
   */
  public class ShowWordsEvent extends ViewCommand<WordsListView> {
    public final List<WordLetterListModelView> words;

    ShowWordsEvent(List<WordLetterListModelView> words) {
      super("showWords", AddToEndSingleStrategy.class);
      // The list is kept by reference, not copied. Changing it after showWords changes what a
      // later replay passes.
      this.words = words;
    }

    @Override
    public void apply(WordsListView listener) {
      listener.showWords(words);
    }
  }

  public class ShowLeftCurtainEvent extends ViewCommand<WordsListView> {
    public final String dataset;

    ShowLeftCurtainEvent(String dataset) {
      super("showLeftCurtain", AddToEndSingleStrategy.class);
      // A null dataset is stored and forwarded as is.
      this.dataset = dataset;
    }

    @Override
    public void apply(WordsListView listener) {
      listener.showLeftCurtain(dataset);
    }
  }

  public class ShowRightCurtainEvent extends ViewCommand<WordsListView> {
    public final String dataset;

    ShowRightCurtainEvent(String dataset) {
      super("showRightCurtain", AddToEndSingleStrategy.class);
      this.dataset = dataset;
    }

    @Override
    public void apply(WordsListView listener) {
      listener.showRightCurtain(dataset);
    }
  }

  /**
   * This ShowErrorEvent is separate from the one in GameEventBroadcaster. Both use the tag
   * "showError" but replay on different view types.
   */
  public class ShowErrorEvent extends ViewCommand<WordsListView> {
    public final String dataset;

    ShowErrorEvent(String dataset) {
      super("showError", AddToEndSingleStrategy.class);
      this.dataset = dataset;
    }

    @Override
    public void apply(WordsListView listener) {
      listener.showError(dataset);
    }
  }
}
