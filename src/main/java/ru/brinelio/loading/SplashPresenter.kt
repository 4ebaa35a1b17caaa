/*
 * Coordinates the splash screen's startup loading and opens the main screen when three parts are
 * done: accessibilities, scaled images and a settings update. A shared counter starts at three,
 * and each part's success path calls partLoaded, which decrements it and opens the main screen on
 * reaching zero. Accessibility checking and image loading start on first view attach, but the
 * image and settings parts finish only through onImageResourcesPreloaded and
 * updateProjectSettings, which outside callers must invoke. Errors are only shown to the view and
 * never count down, so a failure keeps the splash open.
 */
package ru.brinelio.loading

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import ru.brinelio.interactor.accessibility.InitAccessibilitiesUseCase
import ru.brinelio.interactor.accessibility.HasAccessibilitiesUseCase
import ru.brinelio.interactor.imageresource.LoadImageResourcesUseCase
import ru.brinelio.usecase.settings.UpdateSettings
import ru.brinelio.presentation.BasePresenter

class SplashPresenter(
        private val hasAccessibilities: HasAccessibilitiesUseCase,
        private val createAccessibilities: InitAccessibilitiesUseCase,
        private val updateSettings: UpdateSettings,
        private val createOrGetScaledImages: LoadImageResourcesUseCase,
        private val router: SplashRouter
) : BasePresenter<SplashView>() {

    private var loadingCount = 0

    init {
        loadingCount++ // accessibilities
        loadingCount++ // scaled images
        loadingCount++ // settings update
    }

    private fun checkAllLoaded() {
        if (loadingCount == 0)
            router.openMainScreen()
    }

    /**
     * The parts can finish in any order, e.g. images 3→2, accessibilities 2→1, settings 1→0 opens
     * the main screen; only the step that lands on exactly zero navigates.
     */
    private fun partLoaded() {
        loadingCount--
        checkAllLoaded()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        hasAccessibilities.execute(HasAccessibilitiesSubscriber())
        connect(hasAccessibilities)

        createOrGetScaledImages.execute(CreateOrGetScaledImagesSubscriber())
        connect(createOrGetScaledImages)
    }


    fun onImageResourcesPreloaded() {
        partLoaded()
    }

    fun updateProjectSettings(actions: List<(oldVersion: Int, newVersion: Int) -> Unit>) {
        updateSettings.execute(UpdateSettingsSubscriber(), UpdateSettings.UpdateSettingsParams.of(actions))
        connect(updateSettings)
    }

    inner class UpdateSettingsSubscriber : DisposableCompletableObserver() {
        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }

        override fun onComplete() {
            partLoaded()
        }
    }

    inner class CreateOrGetScaledImagesSubscriber : DisposableSingleObserver<List<String>>() {
        /**
         * This only hands the paths to the view; the image part is counted later, when
         * onImageResourcesPreloaded is called.
         */
        override fun onSuccess(paths: List<String>) {
            view.showScaledImages(paths)
        }

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }
    }

    inner class HasAccessibilitiesSubscriber : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(accessibilitiesReady: Boolean) {
            if (accessibilitiesReady) {
                partLoaded()
            } else {
                hasAccessibilities.dispose()
                createAccessibilities.execute(CreateAccessibilitiesSubscriber())
                connect(createAccessibilities)
            }
        }

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }
    }

    inner class CreateAccessibilitiesSubscriber : DisposableCompletableObserver() {
        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }

        override fun onComplete() {
            partLoaded()
        }
    }

}
