/*
 * Returns a new SplashSubcomponent builder on every get(), created as an inner instance of the
 * held AppComponent2, so the splash subcomponent sees its bindings.
 */
package ru.brinelio.di;

import javax.inject.Provider;

import ru.brinelio.di.providers.SplashSubcomponent;

class ModuleBuilderFactory implements Provider<SplashSubcomponent.Builder> {
  final AppComponent2 component;

  ModuleBuilderFactory(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public SplashSubcomponent.Builder get() {
    return component.new SplashActivitySubcomponentBuilder();
  }
}
