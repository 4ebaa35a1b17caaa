package ru.brinelio.game.events;

import app.lifecycle.i;
import app.lifecycle.m;

public class EventsModule extends m{

  @Override
  public c.b.a.b.a_2<? extends i> a(){
    return new GameEventBroadcaster();
  }
}
