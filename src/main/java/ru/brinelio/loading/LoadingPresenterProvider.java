/*
 * Builds a SplashPresenter from five providers: two accessibility use cases, a settings updater,
 * an image-resource loader and a SplashRouter. create() or the constructor stores these providers.
 * Every get() passes them to provideInstance, which draws one value from each provider and calls
 * the constructor, so each call yields a new presenter.
 */
package ru.brinelio.loading;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.interactor.accessibility.HasAccessibilitiesUseCase;
import ru.brinelio.interactor.accessibility.InitAccessibilitiesUseCase;
import ru.brinelio.interactor.imageresource.LoadImageResourcesUseCase;
import ru.brinelio.usecase.settings.UpdateSettings;

/**
 * Providers map to SplashPresenter parameters by position.
 */
public final class LoadingPresenterProvider implements Factory<SplashPresenter> {
  private final Provider<HasAccessibilitiesUseCase> hasAccessibilities;

  private final Provider<InitAccessibilitiesUseCase> createAccessibilities;

  private final Provider<UpdateSettings> updateSettings;

  private final Provider<LoadImageResourcesUseCase> createOrGetScaledImages;

  private final Provider<SplashRouter> router;

  /**
   * The constructor only keeps the provider references and calls get() on none of them, so no use
   * case is resolved until a presenter is requested.
   */
  public LoadingPresenterProvider(Provider<HasAccessibilitiesUseCase> hasAccessibilities,
      Provider<InitAccessibilitiesUseCase> createAccessibilities, Provider<UpdateSettings> updateSettings,
      Provider<LoadImageResourcesUseCase> createOrGetScaledImages, Provider<SplashRouter> router) {
    this.hasAccessibilities = hasAccessibilities;
    this.createAccessibilities = createAccessibilities;
    this.updateSettings = updateSettings;
    this.createOrGetScaledImages = createOrGetScaledImages;
    this.router = router;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(hasAccessibilities, createAccessibilities, updateSettings, createOrGetScaledImages, router);
  }

  public static SplashPresenter provideInstance(
      Provider<HasAccessibilitiesUseCase> hasAccessibilities,
      Provider<InitAccessibilitiesUseCase> createAccessibilities, Provider<UpdateSettings> updateSettings,
      Provider<LoadImageResourcesUseCase> createOrGetScaledImages, Provider<SplashRouter> router) {
    // Each provider is queried once per presenter, left to right in constructor order. If any
    // get() throws, no presenter is built and the exception reaches the caller.
    return new SplashPresenter(hasAccessibilities.get(), createAccessibilities.get(), updateSettings.get(), createOrGetScaledImages.get(), router.get());
  }

  public static LoadingPresenterProvider create(
      Provider<HasAccessibilitiesUseCase> hasAccessibilities,
      Provider<InitAccessibilitiesUseCase> createAccessibilities, Provider<UpdateSettings> updateSettings,
      Provider<LoadImageResourcesUseCase> createOrGetScaledImages, Provider<SplashRouter> router) {
    // Equivalent to calling the public constructor; each call returns a new factory holding the
    // same five providers.
    return new LoadingPresenterProvider(hasAccessibilities, createAccessibilities, updateSettings, createOrGetScaledImages, router);
  }
}
