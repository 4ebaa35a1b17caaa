package ru.brinelio.data.source

import e.a.v

/**
 * Implementations expose one v value through a read-only property.
 */
interface ObservableSource {
    val observable: v
}
