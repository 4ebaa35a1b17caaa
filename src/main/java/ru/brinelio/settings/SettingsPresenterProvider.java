package ru.brinelio.settings;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.usecase.purchase.CheckPurchaseUseCase;
import ru.brinelio.usecase.settings.ChangeSoundSettings;
import ru.brinelio.usecase.settings.ObserveSettingsUseCase;

/**
 * Providers map to constructor parameters by position, not by field name: preferences yields
 * ObserveSettingsUseCase and purchases yields SettingsRouter.
 */
public final class SettingsPresenterProvider implements Factory<SettingsPresenter> {
  private final Provider<ObserveSettingsUseCase> preferences;

  private final Provider<ChangeSoundSettings> soundSettings;

  private final Provider<CheckPurchaseUseCase> audio;

  private final Provider<SettingsRouter> purchases;

  public SettingsPresenterProvider(Provider<ObserveSettingsUseCase> preferences,
      Provider<ChangeSoundSettings> soundSettings, Provider<CheckPurchaseUseCase> audio,
      Provider<SettingsRouter> purchases) {
    this.preferences = preferences;
    this.soundSettings = soundSettings;
    this.audio = audio;
    this.purchases = purchases;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(preferences, soundSettings, audio, purchases);
  }

  public static SettingsPresenter provideInstance(Provider<ObserveSettingsUseCase> preferences,
      Provider<ChangeSoundSettings> soundSettings, Provider<CheckPurchaseUseCase> audio,
      Provider<SettingsRouter> purchases) {
    // Arguments evaluate left to right, so the four get() calls run in this order on every build;
    // none of the results are kept here.
    return new SettingsPresenter(preferences.get(), soundSettings.get(), audio.get(), purchases.get());
  }

  public static SettingsPresenterProvider create(Provider<ObserveSettingsUseCase> preferences,
      Provider<ChangeSoundSettings> soundSettings, Provider<CheckPurchaseUseCase> audio,
      Provider<SettingsRouter> purchases) {
    return new SettingsPresenterProvider(preferences, soundSettings, audio, purchases);
  }
}
