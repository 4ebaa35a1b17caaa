package ru.brinelio.game.curtain;

import java.util.List;

import ru.brinelio.view.WordLetterListModelView;

/**
 * Рассылает вызовы всем подключённым видам, регистрируя каждую команду.
 */
public class CurtainEventBroadcaster extends c.b.a.b.a_2<WordsListView> implements WordsListView {

  /**
   * The event goes to a.b first, then to every view in b, then to a.a. a.a is skipped when b is
   * null or empty, but a.b always runs.
   */
  @Override
  public void showWords(List<WordLetterListModelView> words) {
    ShowWordsEvent event = new ShowWordsEvent(words);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordsListView listener : b) {
        listener.showWords(words);
      }
      a.a(event);
    }
  }

  @Override
  public void showLeftCurtain(String dataset) {
    ShowLeftCurtainEvent event = new ShowLeftCurtainEvent(dataset);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordsListView listener : b) {
        listener.showLeftCurtain(dataset);
      }
      a.a(event);
    }
  }

  @Override
  public void showRightCurtain(String dataset) {
    ShowRightCurtainEvent event = new ShowRightCurtainEvent(dataset);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordsListView listener : b) {
        listener.showRightCurtain(dataset);
      }
      a.a(event);
    }
  }

  @Override
  public void showError(String dataset) {
    ShowErrorEvent event = new ShowErrorEvent(dataset);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordsListView listener : b) {
        listener.showError(dataset);
      }
      a.a(event);
    }
  }

  /**
   * Each event's a(...) must call the view method its broadcaster method forwards, with the stored
   * argument.
   */
  public class ShowWordsEvent extends c.b.a.b.b_2<WordsListView> {
    public final List<WordLetterListModelView> words;

    ShowWordsEvent(List<WordLetterListModelView> words) {
      super("showWords", c.b.a.b.a.a_2.class);
      // The list is kept by reference, not copied. Changing it after showWords changes what a
      // later replay passes.
      this.words = words;
    }

    @Override
    public void a(WordsListView listener) {
      listener.showWords(words);
    }
  }

  public class ShowLeftCurtainEvent extends c.b.a.b.b_2<WordsListView> {
    public final String dataset;

    ShowLeftCurtainEvent(String dataset) {
      super("showLeftCurtain", c.b.a.b.a.a_2.class);
      // A null dataset is stored and forwarded as is.
      this.dataset = dataset;
    }

    @Override
    public void a(WordsListView listener) {
      listener.showLeftCurtain(dataset);
    }
  }

  public class ShowRightCurtainEvent extends c.b.a.b.b_2<WordsListView> {
    public final String dataset;

    ShowRightCurtainEvent(String dataset) {
      super("showRightCurtain", c.b.a.b.a.a_2.class);
      this.dataset = dataset;
    }

    @Override
    public void a(WordsListView listener) {
      listener.showRightCurtain(dataset);
    }
  }

  /**
   * This ShowErrorEvent is separate from the one in GameEventBroadcaster. Both use the tag
   * "showError" but replay on different view types.
   */
  public class ShowErrorEvent extends c.b.a.b.b_2<WordsListView> {
    public final String dataset;

    ShowErrorEvent(String dataset) {
      super("showError", c.b.a.b.a.a_2.class);
      this.dataset = dataset;
    }

    @Override
    public void a(WordsListView listener) {
      listener.showError(dataset);
    }
  }
}
