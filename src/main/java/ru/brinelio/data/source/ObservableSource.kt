package ru.brinelio.data.source

import io.reactivex.Scheduler
/**
 * Implementations expose one Scheduler value through a read-only property.
 */
interface ObservableSource {
    val scheduler: Scheduler
}
