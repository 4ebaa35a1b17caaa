/*
 * Returns a new GameEventBroadcaster as the view state each time getViewState() is called.
 */
package ru.brinelio.game.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EventsModule extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new GameEventBroadcaster();
  }
}
