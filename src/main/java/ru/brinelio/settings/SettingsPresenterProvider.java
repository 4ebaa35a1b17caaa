/*
 * Builds a SettingsPresenter from four providers: settings observation, sound-settings change,
 * purchase check and a SettingsRouter. create() or the constructor stores them. Each get()
 * forwards to provideInstance, which draws one value from each provider and constructs a new
 * presenter, so nothing is cached here.
 */
package ru.brinelio.settings;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.usecase.purchase.CheckPurchaseUseCase;
import ru.brinelio.usecase.settings.ChangeSoundSettings;
import ru.brinelio.usecase.settings.ObserveSettingsUseCase;

/**
 * Providers map to SettingsPresenter parameters by position.
 */
public final class SettingsPresenterProvider implements Factory<SettingsPresenter> {
  private final Provider<ObserveSettingsUseCase> getSoundSettings;

  private final Provider<ChangeSoundSettings> changeSoundSettings;

  private final Provider<CheckPurchaseUseCase> restorePurchases;

  private final Provider<SettingsRouter> router;

  /**
   * The constructor only keeps the provider references; no use case or router is resolved until
   * get() or provideInstance runs.
   */
  public SettingsPresenterProvider(Provider<ObserveSettingsUseCase> getSoundSettings,
      Provider<ChangeSoundSettings> changeSoundSettings, Provider<CheckPurchaseUseCase> restorePurchases,
      Provider<SettingsRouter> router) {
    this.getSoundSettings = getSoundSettings;
    this.changeSoundSettings = changeSoundSettings;
    this.restorePurchases = restorePurchases;
    this.router = router;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(getSoundSettings, changeSoundSettings, restorePurchases, router);
  }

  public static SettingsPresenter provideInstance(Provider<ObserveSettingsUseCase> getSoundSettings,
      Provider<ChangeSoundSettings> changeSoundSettings, Provider<CheckPurchaseUseCase> restorePurchases,
      Provider<SettingsRouter> router) {
    // The four get() calls run left to right before the constructor. If any provider throws, no
    // presenter is created and the exception propagates to the caller.
    return new SettingsPresenter(getSoundSettings.get(), changeSoundSettings.get(), restorePurchases.get(), router.get());
  }

  public static SettingsPresenterProvider create(Provider<ObserveSettingsUseCase> getSoundSettings,
      Provider<ChangeSoundSettings> changeSoundSettings, Provider<CheckPurchaseUseCase> restorePurchases,
      Provider<SettingsRouter> router) {
    return new SettingsPresenterProvider(getSoundSettings, changeSoundSettings, restorePurchases, router);
  }
}
