/*
 * Every parameter of show has a default, so a bare show() gives a non-cancelable overlay with no
 * notice and no delay.
 */
package ru.brinelio.di.game

/**
 * The game screen's loading overlay; a cancelable one shows its cancel button after delayMillis.
 */
interface Loader {
    fun show(notice: String? = null, cancelable: Boolean = false, delayMillis: Long = 0L,
             cancelListener: OnLoaderCancelListener? = null)

    fun hide()
}
