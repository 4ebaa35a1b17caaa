package ru.brinelio.di;

import javax.inject.Provider;

/**
 * Builder is inner to GameActivitySubcomponent, so each built subcomponent sees that
 * subcomponent's bindings; new per get().
 */
class FragmentBuilderFactory implements Provider<ThirdSubcomponent.ThirdSubcomponentBuilder> {
  final AppComponentImpl.GameActivitySubcomponent component;

  FragmentBuilderFactory(AppComponentImpl.GameActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public ThirdSubcomponent.ThirdSubcomponentBuilder get() {
    return component.new ThirdSubcomponentBuilderImpl();
  }
}
