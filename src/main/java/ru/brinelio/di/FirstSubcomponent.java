package ru.brinelio.di;

import dagger.android.AndroidInjector;

import ru.brinelio.presenters.main.MainView;

/**
 * Injector for MainView; ActivityBuilderFactory creates its builder.
 */
public interface FirstSubcomponent extends AndroidInjector<MainView> {
  abstract class FirstSubcomponentBuilder extends AndroidInjector.Builder<MainView> {
  }
}
