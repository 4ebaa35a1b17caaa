package ru.brinelio.loading;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.interactor.accessibility.HasAccessibilitiesUseCase;
import ru.brinelio.interactor.accessibility.InitAccessibilitiesUseCase;
import ru.brinelio.interactor.imageresource.LoadImageResourcesUseCase;
import ru.brinelio.usecase.settings.UpdateSettings;

/**
 * Providers map to SplashPresenter parameters by position, and the field names do not match their
 * types: audioSettings yields HasAccessibilitiesUseCase and purchases yields SplashRouter.
 */
public final class LoadingPresenterProvider implements Factory<SplashPresenter> {
  private final Provider<HasAccessibilitiesUseCase> audioSettings;

  private final Provider<InitAccessibilitiesUseCase> resources;

  private final Provider<UpdateSettings> gameState;

  private final Provider<LoadImageResourcesUseCase> loader;

  private final Provider<SplashRouter> purchases;

  public LoadingPresenterProvider(Provider<HasAccessibilitiesUseCase> audioSettings,
      Provider<InitAccessibilitiesUseCase> resources, Provider<UpdateSettings> gameState,
      Provider<LoadImageResourcesUseCase> loader, Provider<SplashRouter> purchases) {
    this.audioSettings = audioSettings;
    this.resources = resources;
    this.gameState = gameState;
    this.loader = loader;
    this.purchases = purchases;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(audioSettings, resources, gameState, loader, purchases);
  }

  public static SplashPresenter provideInstance(
      Provider<HasAccessibilitiesUseCase> audioSettings,
      Provider<InitAccessibilitiesUseCase> resources, Provider<UpdateSettings> gameState,
      Provider<LoadImageResourcesUseCase> loader, Provider<SplashRouter> purchases) {
    // The five get() calls run left to right each time a presenter is built; their results are not
    // kept here.
    return new SplashPresenter(audioSettings.get(), resources.get(), gameState.get(), loader.get(), purchases.get());
  }

  public static LoadingPresenterProvider create(
      Provider<HasAccessibilitiesUseCase> audioSettings,
      Provider<InitAccessibilitiesUseCase> resources, Provider<UpdateSettings> gameState,
      Provider<LoadImageResourcesUseCase> loader, Provider<SplashRouter> purchases) {
    return new LoadingPresenterProvider(audioSettings, resources, gameState, loader, purchases);
  }
}
