/*
 * Builds SettingsCacheImpl objects for a Dagger graph from a Context provider and a sound-settings
 * mapper provider. create() and the constructor only keep the providers. get() forwards them to
 * newInstance, which resolves the Context first and the mapper second and passes both to the
 * constructor. Every get() creates a new settings cache, because no instance is held here.
 */
package ru.brinelio.cache;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsCacheImpl_Factory implements Factory<SettingsCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ru.brinelio.cache.mapper.SoundSettingsCacheMapper> soundSettingsMapperProvider;

  public SettingsCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<ru.brinelio.cache.mapper.SoundSettingsCacheMapper> soundSettingsMapperProvider) {
    this.contextProvider = contextProvider;
    this.soundSettingsMapperProvider = soundSettingsMapperProvider;
  }

  public static SettingsCacheImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ru.brinelio.cache.mapper.SoundSettingsCacheMapper> soundSettingsMapperProvider) {
    return new SettingsCacheImpl_Factory(
        contextProvider, soundSettingsMapperProvider);
  }

  public static SettingsCacheImpl newInstance(Provider<Context> contextProvider,
      Provider<ru.brinelio.cache.mapper.SoundSettingsCacheMapper> soundSettingsMapperProvider) {
    return new SettingsCacheImpl(contextProvider.get(), soundSettingsMapperProvider.get());
  }

  @Override
  public SettingsCacheImpl get() {
    return newInstance(contextProvider, soundSettingsMapperProvider);
  }
}
