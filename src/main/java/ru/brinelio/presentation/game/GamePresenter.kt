/*
 * Drives the game screen by subscribing, on first attach, to a scaled background image, to sound
 * settings and, when billing is enabled, to purchase changes. Results reach the view state as
 * image, sound on/off or error commands. A word purchase starts in onBuyWordClick, which holds the
 * isBuying flag and the loading indicator until the purchase Single succeeds or fails. Every
 * subscription is tracked through connect(), so onDestroy() ends them.
 */
package ru.brinelio.presentation.game

import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import ru.brinelio.model.PurchaseResult
import ru.brinelio.model.Toggle
import ru.brinelio.interactor.imageresource.GetScaledImage
import ru.brinelio.usecase.purchase.CreatePurchaseForWord
import ru.brinelio.usecase.purchase.ObservePurchaseUseCase
import ru.brinelio.usecase.settings.ObserveSettingsUseCase
import ru.brinelio.presentation.BasePresenter

class GamePresenter(
    private val getSoundSettings: ObserveSettingsUseCase,
    private val observePurchases: ObservePurchaseUseCase,
    private val createPurchaseForWord: CreatePurchaseForWord,
    private val getScaledImage: GetScaledImage,
    private val backgroundResource: Int,
    private val isBillingEnabled: Boolean
) : BasePresenter<GameView>() {

    /**
     * Set in onBuyWordClick and reset only by the CreatePurchaseForWordSubscriber callbacks, so
     * clicks stay ignored until that Single terminates.
     */
    private var isBuying: Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each connect() adds the subscription to the disposables cleared in onDestroy().
        getScaledImage.execute(
            GetScaledBackgroundSubscriber(),
            GetScaledImage.Params.create(backgroundResource)
        )
        getScaledImage.connect()

        getSoundSettings.execute(GetSoundSettingsSubscriber())
        getSoundSettings.connect()

        // With billing disabled, no purchase subscription is made at all.
        if (isBillingEnabled) {
            observePurchases.execute(ObservePurchasesSubscriber())
            observePurchases.connect()
        }
    }

    /**
     * Purchase updates go to onPurchasesChanged, which does nothing here; only errors reach the
     * view.
     */
    inner class ObservePurchasesSubscriber : DisposableObserver<Boolean>() {
        open fun onPurchasesChanged(purchased: Boolean) {
            //no op
        }

        override fun onNext(value: Boolean) {
            onPurchasesChanged(value as Boolean)
        }

        override fun onComplete() {
            //no op
        }

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }
    }

    inner class GetScaledBackgroundSubscriber : DisposableSingleObserver<String>() {
        override fun onSuccess(path: String) {
            view.showImage(path)
        }

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }
    }

    /**
     * Both outcomes clear loading and reset isBuying so a later click can start a new purchase;
     * the result itself isn't inspected.
     */
    inner class CreatePurchaseForWordSubscriber : DisposableSingleObserver<PurchaseResult>() {
        override fun onSuccess(result: PurchaseResult) {
            view.setLoading(false)
            isBuying = false
        }

        override fun onError(e: Throwable) {
            view.setLoading(false)
            view.showError(e.localizedMessage)
            isBuying = false
        }
    }

    fun onBuyWordClick(wordId: String) {
        // A double tap during a pending purchase starts only one execute.
        if (isBuying) {
            return
        }
        isBuying = true
        view.setLoading(true)
        createPurchaseForWord.execute(CreatePurchaseForWordSubscriber(), CreatePurchaseForWord.Params.of(wordId))
        createPurchaseForWord.connect()
    }

    inner class GetSoundSettingsSubscriber : DisposableObserver<Toggle>() {


        /**
         * Each emitted Toggle maps to exactly one of the two sound commands.
         */
        override fun onNext(domain: Toggle) {
            if (domain.enabled) {
                view.showSoundOn()
            } else {
                view.showSoundOff()
            }
        }

        override fun onComplete() {
            //no op
        }

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }
    }

    companion object
}
