package ru.brinelio.game.curtain;

import app.lifecycle.i;
import app.lifecycle.m;

public class CurtainModule extends m {

  @Override
  public c.b.a.b.a_2<? extends i> a(){
    // Every call builds a new CurtainEventBroadcaster; nothing here caches it.
    return new CurtainEventBroadcaster();
  }
}
