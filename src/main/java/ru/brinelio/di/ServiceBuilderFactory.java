/*
 * Returns a new WordGameFragmentSubcomponent builder on every get(), created as an inner instance
 * of the game activity subcomponent, so the built subcomponent sees its bindings.
 */
package ru.brinelio.di;

import javax.inject.Provider;

class ServiceBuilderFactory implements Provider<WordGameFragmentSubcomponent.Builder> {
  final AppComponent2.GameActivitySubcomponent component;

  ServiceBuilderFactory(AppComponent2.GameActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public WordGameFragmentSubcomponent.Builder get() {
    return component.new WordGameSubcomponentBuilder();
  }
}
