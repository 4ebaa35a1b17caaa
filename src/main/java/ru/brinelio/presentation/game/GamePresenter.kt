package ru.brinelio.presentation.game

import e.a.g.b_2
import e.a.g.c_2
import ru.brinelio.model.PurchaseResult
import ru.brinelio.model.Toggle
import ru.brinelio.interactor.imageresource.GetScaledImage
import ru.brinelio.usecase.purchase.CreatePurchaseForWord
import ru.brinelio.domain.usecase.purchase.ObservePurchases
import ru.brinelio.domain.usecase.settings.GetSoundSettings
import ru.brinelio.presentation.BasePresenter

class GamePresenter(
    private val getSoundSettings: GetSoundSettings,
    private val observePurchases: ObservePurchases,
    private val createPurchaseForWord: CreatePurchaseForWord,
    private val getScaledImage: GetScaledImage,
    private val backgroundResource: Int,
    private val isBillingEnabled: Boolean
) : BasePresenter<GameView>() {

    /**
     * Blocks a second purchase while one is pending. It is cleared on both success and error.
     */
    private var isBuying: Boolean = false

    override fun g() {
        super.g()
        // Each connect() adds the subscription to the disposables cleared in f().
        getScaledImage.execute(
            GetScaledBackgroundSubscriber(),
            GetScaledImage.Params.of(backgroundResource)
        )
        getScaledImage.connect()

        getSoundSettings.execute(GetSoundSettingsSubscriber())
        getSoundSettings.connect()

        // Without billing, purchases are never observed, so no purchase errors reach the view.
        if (isBillingEnabled) {
            observePurchases.execute(ObservePurchasesSubscriber())
            observePurchases.connect()
        }
    }

    inner class ObservePurchasesSubscriber : b_2<Any>() {
        open fun onPurchasesChanged(purchased: Boolean) {
            //no op
        }

        override fun a(value: Any) {
            // Any non-Boolean emission throws a ClassCastException here.
            onPurchasesChanged(value as Boolean)
        }

        override fun b() {
            //no op
        }

        override fun a(e: Throwable) {
            this@GamePresenter.e().showError(e.localizedMessage)
        }
    }

    inner class GetScaledBackgroundSubscriber : c_2<String>() {
        override fun b(path: String) {
            e().showImage(path)
        }

        override fun a(e: Throwable) {
            this@GamePresenter.e().showError(e.localizedMessage)
        }
    }

    inner class CreatePurchaseForWordSubscriber : c_2<PurchaseResult>() {
        override fun b(result: PurchaseResult) {
            // The result itself is ignored; only the loading state and the guard are reset.
            e().setLoading(false)
            isBuying = false
        }

        override fun a(e: Throwable) {
            this@GamePresenter.e().setLoading(false)
            this@GamePresenter.e().showError(e.localizedMessage)
            // Resetting the flag lets the user retry after a failed purchase.
            isBuying = false
        }
    }

    fun onBuyWordClick(wordId: String) {
        if (isBuying) {
            return
        }
        isBuying = true
        e().setLoading(true)
        // Every click that passes the guard registers one more subscription with the disposables.
        createPurchaseForWord.execute(CreatePurchaseForWordSubscriber(), CreatePurchaseForWord.Params.of(wordId))
        createPurchaseForWord.connect()
    }

    companion object

    inner class GetSoundSettingsSubscriber : b_2<Toggle>() {


        override fun a(domain: Toggle) {
            if (domain.isEnabled) {
                e().showSoundOn()
            } else {
                e().showSoundOff()
            }
        }

        override fun b() {
            //no op
        }

        override fun a(e: Throwable) {
            this@GamePresenter.e().showError(e.localizedMessage)
        }
    }
}
