package ru.brinelio.di;

import javax.inject.Provider;

import ru.brinelio.di.subcomponent.ViewSubcomponent;

/**
 * Each get() returns a new builder tied to this component, so built subcomponents inherit its
 * bindings.
 */
class ModuleBuilderFactory implements Provider<ViewSubcomponent.ViewSubcomponentBuilder> {
  final AppComponentImpl component;

  ModuleBuilderFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public ViewSubcomponent.ViewSubcomponentBuilder get() {
    return component.new ViewSubcomponentBuilderImpl();
  }
}
