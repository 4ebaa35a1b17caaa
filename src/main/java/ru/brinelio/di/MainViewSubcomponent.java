/*
 * Dagger builds this through Builder, seeded with the MainView instance to inject, and then calls
 * inject on it.
 */
package ru.brinelio.di;

import dagger.android.AndroidInjector;

import ru.brinelio.presenters.main.MainView;

/**
 * Injector for MainView; ActivityBuilderFactory creates its builder.
 */
public interface MainViewSubcomponent extends AndroidInjector<MainView> {
  abstract class Builder extends AndroidInjector.Builder<MainView> {
  }
}
