/*
 * The Builder is seeded with the SplashActivity to inject and then built into the injector for it.
 */
package ru.brinelio.di.providers;

import dagger.android.AndroidInjector;
import ru.brinelio.view.splash.SplashActivity;

/**
 * Injector for SplashActivity; ModuleBuilderFactory creates its builder.
 */
public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {
  abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
  }
}
