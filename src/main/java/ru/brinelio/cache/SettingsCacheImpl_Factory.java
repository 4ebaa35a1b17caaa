package ru.brinelio.cache;

import android.content.Context;

/**
 * Builds SettingsCacheImpl from two providers. It keeps no instance, so every get() yields a new
 * object.
 */
public final class SettingsCacheImpl_Factory implements d.a.c_2<SettingsCacheImpl> {
  private final f.a.a_2<Context> contextProvider;

  private final f.a.a_2<ru.brinelio.cache.mapper.SoundSettingsMapper> soundSettingsMapperProvider;

  public SettingsCacheImpl_Factory(f.a.a_2<Context> contextProvider,
      f.a.a_2<ru.brinelio.cache.mapper.SoundSettingsMapper> soundSettingsMapperProvider) {
    this.contextProvider = contextProvider;
    this.soundSettingsMapperProvider = soundSettingsMapperProvider;
  }

  public static SettingsCacheImpl_Factory create(
      f.a.a_2<Context> contextProvider,
      f.a.a_2<ru.brinelio.cache.mapper.SoundSettingsMapper> soundSettingsMapperProvider) {
    return new SettingsCacheImpl_Factory(
        contextProvider, soundSettingsMapperProvider);
  }

  /**
   * Each provider's get() runs once per call, context first and then the mapper, following the
   * constructor's parameter order.
   */
  public static SettingsCacheImpl newInstance(f.a.a_2<Context> contextProvider,
      f.a.a_2<ru.brinelio.cache.mapper.SoundSettingsMapper> soundSettingsMapperProvider) {
    return new SettingsCacheImpl(contextProvider.get(), soundSettingsMapperProvider.get());
  }

  @Override
  public SettingsCacheImpl get() {
    return newInstance(contextProvider, soundSettingsMapperProvider);
  }
}
