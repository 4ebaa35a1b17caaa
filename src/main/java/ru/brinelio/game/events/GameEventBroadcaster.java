package ru.brinelio.game.events;

import ru.brinelio.model.LetterTile;
import ru.brinelio.view.SmashPointsView;
import ru.brinelio.view.WordGameModelView;
import ru.brinelio.view.WordTextModelView;

/**
 * Рассылает вызовы всем подключённым видам, регистрируя каждую команду.
 */
public class GameEventBroadcaster extends c.b.a.b.a_2<WordGameItemView> implements WordGameItemView {

  /**
   * The event goes to a.b before any view is touched, even when no view is attached. The views in
   * b are called next, in iteration order. a.a receives the same event only after every view has
   * returned, and is skipped when b is null or empty. The methods below keep this same order.
   */
  @Override
  public void showGameResult(WordGameModelView tileResponseModel) {
    ShowGameForWordEvent event = new ShowGameForWordEvent(tileResponseModel);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordGameItemView controller : b) {
        controller.showGameResult(tileResponseModel);
      }
      a.a(event);
    }
  }

  @Override
  public void showWordUpdate(LetterTile letter) {
    StopLetterSoundEvent event = new StopLetterSoundEvent(letter);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordGameItemView controller : b) {
        controller.showWordUpdate(letter);
      }
      a.a(event);
    }
  }

  @Override
  public void hideProgress() {
    // hideProgress is recorded as PlayLetterIncorrectSoundEvent, and that event replays
    // hideProgress. The live call and the replay stay the same method.
    PlayLetterIncorrectSoundEvent event = new PlayLetterIncorrectSoundEvent();
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordGameItemView controller : b) {
        controller.hideProgress();
      }
      a.a(event);
    }
  }

  @Override
  public void showNextWord() {
    PlayLetterCorrectSoundEvent event = new PlayLetterCorrectSoundEvent();
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordGameItemView controller : b) {
        controller.showNextWord();
      }
      a.a(event);
    }
  }

  @Override
  public void hideLoading() {
    ShowGameCompleteEvent event = new ShowGameCompleteEvent();
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordGameItemView controller : b) {
        controller.hideLoading();
      }
      a.a(event);
    }
  }

  @Override
  public void showImage(String message) {
    ShowErrorEvent event = new ShowErrorEvent(message);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordGameItemView controller : b) {
        controller.showImage(message);
      }
      a.a(event);
    }
  }

  @Override
  public void showWord(LetterTile letter) {
    PlayLetterSoundEvent event = new PlayLetterSoundEvent(letter);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordGameItemView controller : b) {
        controller.showWord(letter);
      }
      a.a(event);
    }
  }

  @Override
  public void showDialog(WordTextModelView completeSound) {
    PlayCompleteSoundEvent event = new PlayCompleteSoundEvent(completeSound);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordGameItemView controller : b) {
        controller.showDialog(completeSound);
      }
      a.a(event);
    }
  }

  @Override
  public void showLetters(SmashPointsView horse) {
    InitHorseEvent event = new InitHorseEvent(horse);
    a.b(event);
    if (b != null && !b.isEmpty()) {
      for (WordGameItemView controller : b) {
        controller.showLetters(horse);
      }
      a.a(event);
    }
  }

  /**
   * Each event's a(...) must call the same view method as the broadcaster method that creates it,
   * with the stored argument. A view reached through the event then gets the same call as one
   * reached in the loop.
   */
  public class ShowGameForWordEvent extends c.b.a.b.b_2<WordGameItemView> {
    public final WordGameModelView gameForWord;

    ShowGameForWordEvent(WordGameModelView gameForWord) {
      // The tag "showGameForWord" differs from the replayed method showGameResult. Anything
      // matching on tags must use this string, not the method name.
      super("showGameForWord", c.b.a.b.a.a_2.class);
      // Only the reference is stored. A replay passes the model as it is at replay time, not as it
      // was when showGameResult ran.
      this.gameForWord = gameForWord;
    }

    @Override
    public void a(WordGameItemView controller) {
      controller.showGameResult(gameForWord);
    }
  }

  public class ShowGameCompleteEvent extends c.b.a.b.b_2<WordGameItemView> {

    ShowGameCompleteEvent() {
      super("showGameComplete", c.b.a.b.a.a_2.class);
    }

    @Override
    public void a(WordGameItemView controller) {
      controller.hideLoading();
    }
  }

  public class ShowErrorEvent extends c.b.a.b.b_2<WordGameItemView> {
    public final String message;

    ShowErrorEvent(String message) {
      super("showError", c.b.a.b.a.a_2.class);
      // A null message is stored and forwarded unchanged. No check happens here.
      this.message = message;
    }

    @Override
    public void a(WordGameItemView controller) {
      controller.showImage(message);
    }
  }

  public class PlayCompleteSoundEvent extends c.b.a.b.b_2<WordGameItemView> {
    public final WordTextModelView completeSound;

    PlayCompleteSoundEvent(WordTextModelView completeSound) {
      // The sound events pass c.b.a.b.a.b_2 here, while the view-state events pass c.b.a.b.a.a_2.
      // Keep that choice when adding an event.
      super("playCompleteSound", c.b.a.b.a.b_2.class);
      this.completeSound = completeSound;
    }

    @Override
    public void a(WordGameItemView controller) {
      controller.showDialog(completeSound);
    }
  }

  public class InitHorseEvent extends c.b.a.b.b_2<WordGameItemView> {
    public final SmashPointsView horse;

    InitHorseEvent(SmashPointsView horse) {
      super("initHorse", c.b.a.b.a.a_2.class);
      this.horse = horse;
    }

    @Override
    public void a(WordGameItemView controller) {
      controller.showLetters(horse);
    }
  }

  public class PlayLetterSoundEvent extends c.b.a.b.b_2<WordGameItemView> {
    public final LetterTile letter;

    PlayLetterSoundEvent(LetterTile letter) {
      super("playLetterSound", c.b.a.b.a.b_2.class);
      this.letter = letter;
    }

    @Override
    public void a(WordGameItemView controller) {
      controller.showWord(letter);
    }
  }

  public class StopLetterSoundEvent extends c.b.a.b.b_2<WordGameItemView> {
    public final LetterTile letter;

    StopLetterSoundEvent(LetterTile letter) {
      super("stopLetterSound", c.b.a.b.a.b_2.class);
      this.letter = letter;
    }

    @Override
    public void a(WordGameItemView controller) {
      controller.showWordUpdate(letter);
    }
  }

  public class PlayLetterCorrectSoundEvent extends c.b.a.b.b_2<WordGameItemView> {

    PlayLetterCorrectSoundEvent() {
      super("playLetterCorrectSound", c.b.a.b.a.b_2.class);
    }

    @Override
    public void a(WordGameItemView controller) {
      controller.showNextWord();
    }
  }

  public class PlayLetterIncorrectSoundEvent extends c.b.a.b.b_2<WordGameItemView> {

    PlayLetterIncorrectSoundEvent() {
      super("playLetterIncorrectSound", c.b.a.b.a.b_2.class);
    }

    @Override
    public void a(WordGameItemView controller) {
      controller.hideProgress();
    }
  }
}
