/*
 * Supplies a fresh CurtainEventBroadcaster as the view state on every getViewState() call.
 */
package ru.brinelio.game.curtain;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CurtainModule extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CurtainEventBroadcaster();
  }
}
