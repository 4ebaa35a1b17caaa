/*
 * Returns a new MainViewSubcomponent builder on every get(), created as an inner instance of the
 * held game activity subcomponent, so the built subcomponent sees that subcomponent's bindings.
 */
package ru.brinelio.di;

import javax.inject.Provider;

class ActivityBuilderFactory implements Provider<MainViewSubcomponent.Builder> {
  final AppComponent2.GameActivitySubcomponent component;

  ActivityBuilderFactory(AppComponent2.GameActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public MainViewSubcomponent.Builder get() {
    return component.new MainSubcomponentBuilder();
  }
}
