/*
 * Returns a new GameSubcomponent builder on every get(), created as an inner instance of the held
 * AppComponent2, so the game subcomponent sees its bindings.
 */
package ru.brinelio.di;

import javax.inject.Provider;

import ru.brinelio.di.providers.GameSubcomponent;

class ProviderBuilderFactory implements Provider<GameSubcomponent.Builder> {
  final AppComponent2 component;

  ProviderBuilderFactory(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public GameSubcomponent.Builder get() {
    return component.new GameActivitySubcomponentBuilder();
  }
}
