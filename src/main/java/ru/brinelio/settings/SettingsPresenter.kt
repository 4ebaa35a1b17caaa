/*
 * Connects the settings screen to its use cases. On first attach it subscribes to a stream of
 * sound Toggle values and mirrors each enabled flag into the view, so the switch is set only from
 * that stream; the completion of a sound change does nothing. Restoring purchases is wrapped in a
 * progress indicator that is hidden on both success and error. Navigation presses go straight to
 * the router, and every use case error reaches showError as a localized message.
 */
package ru.brinelio.settings

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import ru.brinelio.model.Toggle
import ru.brinelio.usecase.purchase.CheckPurchaseUseCase
import ru.brinelio.usecase.settings.ChangeSoundSettings
import ru.brinelio.usecase.settings.ObserveSettingsUseCase
import ru.brinelio.presentation.BasePresenter
import timber.log.Timber

class SettingsPresenter(
        private val getSoundSettings: ObserveSettingsUseCase,
        private val changeSoundSettings: ChangeSoundSettings,
        private val restorePurchases: CheckPurchaseUseCase,
        private val router: SettingsRouter
) : BasePresenter<SettingsView>() {

    fun onBackgroundSoundEnableClick(isEnabled: Boolean) {
        changeSoundSettings.execute(
                ChangeSoundSettingsSubscriber(),
                ChangeSoundSettings.ChangeSoundSettingsParams.of(isEnabled))
        connect(changeSoundSettings)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getSoundSettings.execute(GetSoundSettingsSubscriber())
        connect(getSoundSettings)
    }

    fun onBackPressed() {
        router.goBack()
    }

    fun onOpenBooksPressed() {
        router.openBooks()
    }

    fun onOpenSupportPressed() {
        router.openSupport()
    }

    fun onRestorePurchasesPressed() {
        // Progress is shown before execute so it covers the whole request; both restore callbacks
        // turn it off again.
        view.showProgress(true)
        restorePurchases.execute(RestorePurchasesSubscriber())

        connect(restorePurchases)
    }

    inner class ChangeSoundSettingsSubscriber : DisposableCompletableObserver() {

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }

        override fun onComplete() {
        }

    }

    inner class RestorePurchasesSubscriber : DisposableSingleObserver<Boolean>() {

        /**
         * Both outcomes end in the same showRestoreFinished; restored only changes the log line,
         * with false logged as having no purchases.
         */
        override fun onSuccess(restored: Boolean) {
            view.showProgress(false)
            if (restored) {
                Timber.d("purchases restored")
                view.showRestoreFinished()
            } else {
                Timber.d("purchases wasn't restored (has not got purchases)")
                view.showRestoreFinished()
            }
        }

        override fun onError(e: Throwable) {
            view.showProgress(false)
            view.showError(e.localizedMessage)
        }
    }

    inner class GetSoundSettingsSubscriber : DisposableObserver<Toggle>() {

        /**
         * This runs for each emitted Toggle, so the switch follows every emission while the
         * subscription lasts.
         */
        override fun onNext(domain: Toggle) {
            view.setBackgroundSoundEnabled(domain.enabled)
        }

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }

        override fun onComplete() {
        }

    }
}
