/*
 * Logs each loaded accessibility at debug level with its id and access flag.
 * CachedAccessibilityRepository.loadById calls it on every emitted item.
 */
package ru.brinelio.cache

import io.reactivex.functions.Consumer
import ru.brinelio.repository.entity.AccessibilityEntity
import timber.log.Timber

internal object AccessibilityLoggingConsumer : Consumer<AccessibilityEntity> {
    override fun accept(accessibility: AccessibilityEntity) {
        Timber.d("accessibility ${accessibility.id} with ${accessibility.hasAccess} loaded")
    }
}
