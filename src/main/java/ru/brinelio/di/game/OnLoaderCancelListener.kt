/*
 * Callback that a cancelable loader runs after its cancel button is tapped and the loader has been
 * hidden.
 */
package ru.brinelio.di.game

interface OnLoaderCancelListener {

    fun onCancel()
}
