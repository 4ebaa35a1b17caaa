/*
 * Runnable whose run only calls the callback's onAction.
 */
package ru.brinelio.widget

import android.view.View

class ViewActionRunnable(private val view: View, private val callback: ViewCallback) : Runnable {
    override fun run() {
        callback.onAction()
    }
}
