package ru.brinelio.di;

import dagger.android.AndroidInjector;

import ru.brinelio.game.board.ScoreView;

/**
 * Injector for ScoreView; ViewBuilderFactory creates its builder.
 */
public interface FourthSubcomponent extends AndroidInjector<ScoreView> {
  abstract class FourthSubcomponentBuilder extends AndroidInjector.Builder<ScoreView> {
  }
}
