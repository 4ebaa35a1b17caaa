package ru.brinelio.di;

import javax.inject.Provider;

/**
 * Builder is inner to WordGameSubcomponent, so each built subcomponent sees that component's bindings; a
 * new one per get().
 */
class ViewBuilderFactory implements Provider<ScoreViewSubcomponent.Builder> {
  final AppComponent2.GameActivitySubcomponent.WordGameSubcomponent component;

  ViewBuilderFactory(AppComponent2.GameActivitySubcomponent.WordGameSubcomponent component) {
    this.component = component;
  }

  @Override
  public ScoreViewSubcomponent.Builder get() {
    return component.new ScoreSubcomponentBuilder();
  }
}
