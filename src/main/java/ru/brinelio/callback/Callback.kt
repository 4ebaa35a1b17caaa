/*
 * Interface with one callback, onDataChanged, for implementers to handle a data change.
 */
package ru.brinelio.callback

interface Callback {

    fun onDataChanged()
}
