/*
 * Seeding Builder with a GameActivity and building it gives the injector that fills that
 * activity's injected members.
 */
package ru.brinelio.di.providers;

import dagger.android.AndroidInjector;
import ru.brinelio.view.game.GameActivity;

/**
 * Injector for GameActivity; ProviderBuilderFactory creates its builder.
 */
public interface GameSubcomponent extends AndroidInjector<GameActivity> {
  abstract class Builder extends AndroidInjector.Builder<GameActivity> {
  }
}
