package ru.brinelio.di;

import javax.inject.Provider;

/**
 * Builder is inner to ViewComponent, so each built subcomponent sees that component's bindings; a
 * new one per get().
 */
class ViewBuilderFactory implements Provider<FourthSubcomponent.FourthSubcomponentBuilder> {
  final AppComponent2.GameActivitySubcomponent.WordGameSubcomponent component;

  ViewBuilderFactory(AppComponent2.GameActivitySubcomponent.WordGameSubcomponent component) {
    this.component = component;
  }

  @Override
  public FourthSubcomponent.FourthSubcomponentBuilder get() {
    return component.new ScoreSubcomponentBuilder();
  }
}
