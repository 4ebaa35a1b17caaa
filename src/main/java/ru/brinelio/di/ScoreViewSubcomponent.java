/*
 * Builder takes the ScoreView instance as its seed, so that instance can be bound inside this
 * injector's graph.
 */
package ru.brinelio.di;

import dagger.android.AndroidInjector;

import ru.brinelio.game.board.ScoreView;

/**
 * Injector for ScoreView; ViewBuilderFactory creates its builder.
 */
public interface ScoreViewSubcomponent extends AndroidInjector<ScoreView> {
  abstract class Builder extends AndroidInjector.Builder<ScoreView> {
  }
}
