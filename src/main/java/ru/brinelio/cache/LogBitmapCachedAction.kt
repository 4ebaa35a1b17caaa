/*
 * Debug-logs the resource id and target size after cacheBitmap has written its file.
 */
package ru.brinelio.cache

import io.reactivex.functions.Action
import timber.log.Timber

internal class LogBitmapCachedAction(
        private val id: Int,
        private val width: Int,
        private val height: Int
) : Action {

    override fun run() {
        Timber.d("bitmap cached $id with width=$width and height=$height")
    }
}
