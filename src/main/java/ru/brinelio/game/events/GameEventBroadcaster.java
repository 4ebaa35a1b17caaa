package ru.brinelio.game.events;

import ru.brinelio.model.LetterTile;
import ru.brinelio.view.SmashPointsView;
import ru.brinelio.view.WordGameModelView;
import ru.brinelio.view.WordTextModelView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Рассылает вызовы всем подключённым видам, регистрируя каждую команду.
 */
public class GameEventBroadcaster extends MvpViewState<WordGameItemView> implements WordGameItemView {

  /**
   * The event goes to mViewCommands.beforeApply before any view is touched, even when no view is
   * attached. The views in mViews are called next, in iteration order. afterApply receives the same
   * event only after every view has returned, and is skipped when mViews is null or empty. The
   * methods below keep this same order.
   */
  @Override
  public void showGameForWord(WordGameModelView gameForWord) {
    ShowGameForWordEvent event = new ShowGameForWordEvent(gameForWord);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordGameItemView view : mViews) {
        view.showGameForWord(gameForWord);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void stopLetterSound(LetterTile letter) {
    StopLetterSoundEvent event = new StopLetterSoundEvent(letter);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordGameItemView view : mViews) {
        view.stopLetterSound(letter);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void playLetterIncorrectSound() {
    // Recorded as PlayLetterIncorrectSoundEvent, and that event replays playLetterIncorrectSound.
    // The live call and the replay stay the same method.
    PlayLetterIncorrectSoundEvent event = new PlayLetterIncorrectSoundEvent();
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordGameItemView view : mViews) {
        view.playLetterIncorrectSound();
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void playLetterCorrectSound() {
    PlayLetterCorrectSoundEvent event = new PlayLetterCorrectSoundEvent();
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordGameItemView view : mViews) {
        view.playLetterCorrectSound();
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showGameComplete() {
    ShowGameCompleteEvent event = new ShowGameCompleteEvent();
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordGameItemView view : mViews) {
        view.showGameComplete();
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showError(String message) {
    ShowErrorEvent event = new ShowErrorEvent(message);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordGameItemView view : mViews) {
        view.showError(message);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void playLetterSound(LetterTile letter) {
    PlayLetterSoundEvent event = new PlayLetterSoundEvent(letter);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordGameItemView view : mViews) {
        view.playLetterSound(letter);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void playCompleteSound(WordTextModelView completeSound) {
    PlayCompleteSoundEvent event = new PlayCompleteSoundEvent(completeSound);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordGameItemView view : mViews) {
        view.playCompleteSound(completeSound);
      }
      mViewCommands.afterApply(event);
    }
  }

  @Override
  public void initHorse(SmashPointsView horse) {
    InitHorseEvent event = new InitHorseEvent(horse);
    mViewCommands.beforeApply(event);
    if (mViews != null && !mViews.isEmpty()) {
      for (WordGameItemView view : mViews) {
        view.initHorse(horse);
      }
      mViewCommands.afterApply(event);
    }
  }

  /**
   * Each event's apply(...) must call the same view method as the broadcaster method that creates
   * it, with the stored argument. A view reached through the event then gets the same call as one
   * reached in the loop.
   */
  public class ShowGameForWordEvent extends ViewCommand<WordGameItemView> {
    public final WordGameModelView gameForWord;

    ShowGameForWordEvent(WordGameModelView gameForWord) {
      // The tag "showGameForWord" names the replayed method. Anything matching on tags must use
      // this string.
      super("showGameForWord", AddToEndSingleStrategy.class);
      // Only the reference is stored. A replay passes the model as it is at replay time, not as it
      // was when showGameForWord ran.
      this.gameForWord = gameForWord;
    }

    @Override
    public void apply(WordGameItemView view) {
      view.showGameForWord(gameForWord);
    }
  }

  public class ShowGameCompleteEvent extends ViewCommand<WordGameItemView> {

    ShowGameCompleteEvent() {
      super("showGameComplete", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(WordGameItemView view) {
      view.showGameComplete();
    }
  }

  public class ShowErrorEvent extends ViewCommand<WordGameItemView> {
    public final String message;

    ShowErrorEvent(String message) {
      super("showError", AddToEndSingleStrategy.class);
      // A null message is stored and forwarded unchanged. No check happens here.
      this.message = message;
    }

    @Override
    public void apply(WordGameItemView view) {
      view.showError(message);
    }
  }

  public class PlayCompleteSoundEvent extends ViewCommand<WordGameItemView> {
    public final WordTextModelView completeSound;

    PlayCompleteSoundEvent(WordTextModelView completeSound) {
      // The sound events pass OneExecutionStateStrategy here, while the view-state events pass
      // AddToEndSingleStrategy. Keep that choice when adding an event.
      super("playCompleteSound", OneExecutionStateStrategy.class);
      this.completeSound = completeSound;
    }

    @Override
    public void apply(WordGameItemView view) {
      view.playCompleteSound(completeSound);
    }
  }

  public class InitHorseEvent extends ViewCommand<WordGameItemView> {
    public final SmashPointsView horse;

    InitHorseEvent(SmashPointsView horse) {
      super("initHorse", AddToEndSingleStrategy.class);
      this.horse = horse;
    }

    @Override
    public void apply(WordGameItemView view) {
      view.initHorse(horse);
    }
  }

  public class PlayLetterSoundEvent extends ViewCommand<WordGameItemView> {
    public final LetterTile letter;

    PlayLetterSoundEvent(LetterTile letter) {
      super("playLetterSound", OneExecutionStateStrategy.class);
      this.letter = letter;
    }

    @Override
    public void apply(WordGameItemView view) {
      view.playLetterSound(letter);
    }
  }

  public class StopLetterSoundEvent extends ViewCommand<WordGameItemView> {
    public final LetterTile letter;

    StopLetterSoundEvent(LetterTile letter) {
      super("stopLetterSound", OneExecutionStateStrategy.class);
      this.letter = letter;
    }

    @Override
    public void apply(WordGameItemView view) {
      view.stopLetterSound(letter);
    }
  }

  public class PlayLetterCorrectSoundEvent extends ViewCommand<WordGameItemView> {

    PlayLetterCorrectSoundEvent() {
      super("playLetterCorrectSound", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(WordGameItemView view) {
      view.playLetterCorrectSound();
    }
  }

  public class PlayLetterIncorrectSoundEvent extends ViewCommand<WordGameItemView> {

    PlayLetterIncorrectSoundEvent() {
      super("playLetterIncorrectSound", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(WordGameItemView view) {
      view.playLetterIncorrectSound();
    }
  }
}
