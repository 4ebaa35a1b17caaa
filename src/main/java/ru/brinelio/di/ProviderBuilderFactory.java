package ru.brinelio.di;

import javax.inject.Provider;

import ru.brinelio.di.subcomponent.ProviderComponent;

/**
 * Each get() returns a new builder tied to this component, so built subcomponents inherit its
 * bindings.
 */
class ProviderBuilderFactory implements Provider<ProviderComponent.ProviderComponentBuilder> {
  final AppComponentImpl component;

  ProviderBuilderFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public ProviderComponent.ProviderComponentBuilder get() {
    return component.new ProviderComponentBuilderImpl();
  }
}
