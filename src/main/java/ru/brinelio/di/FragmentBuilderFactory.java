/*
 * Returns a new WordsListFragmentSubcomponent builder on every get(), created as an inner instance
 * of the game activity subcomponent, so the built subcomponent sees its bindings.
 */
package ru.brinelio.di;

import javax.inject.Provider;

class FragmentBuilderFactory implements Provider<WordsListFragmentSubcomponent.Builder> {
  final AppComponent2.GameActivitySubcomponent component;

  FragmentBuilderFactory(AppComponent2.GameActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public WordsListFragmentSubcomponent.Builder get() {
    return component.new WordsListSubcomponentBuilder();
  }
}
