/*
 * Handles a tap on the loader's cancel button by hiding the loader first and then notifying the
 * optional cancel listener.
 */
package ru.brinelio.di.game

import android.view.View

class LoaderCancelClickListener(private val loaderController: LoaderController, private val listener: OnLoaderCancelListener?) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        loaderController.hide()
        listener?.onCancel()
    }
}
