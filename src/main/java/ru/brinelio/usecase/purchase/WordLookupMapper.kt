/*
 * Maps a Word to the purchase Single for its accessibility value, calling the purchaseRepository
 * of the owning CreatePurchaseForWord.
 */
package ru.brinelio.usecase.purchase

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.brinelio.model.PurchaseResult
import ru.brinelio.model.Word

internal class WordLookupMapper(private val owner: CreatePurchaseForWord) : Function<Word, Single<PurchaseResult>> {
    override fun apply(word: Word): Single<PurchaseResult> {
        return owner.purchaseRepository.purchase(word.accessibility)
    }
}
