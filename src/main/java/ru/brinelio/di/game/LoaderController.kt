/*
 * Shows and hides a full-screen loader view in the game activity, fading it in and out. A loading
 * flag, read and set inside the synchronized show and hide, makes repeated calls of either one do
 * nothing until the other has run. For a cancelable show, an Rx timer reveals the cancel button
 * after a delay on the given scheduler. Hide disposes that timer, so hiding before the delay
 * leaves the button hidden. A tap on cancel goes through LoaderCancelClickListener, which calls
 * hide and then the caller's listener.
 */
package ru.brinelio.di.game

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import ru.brinelio.bak.R
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.view.game.GameActivity

class LoaderController(activity: GameActivity,
                       private val postExecutionThread: ObservableSource) : Loader {

    /**
     * With the activity gone, show and hide do nothing.
     */
    private val activityRef = WeakReference(activity)
    private var loading = false
    private var subscription: Disposable? = null

    @Synchronized
    override fun hide() {
        if (!loading) return
        activityRef.get()?.let {
            val layout = it.findViewById<ConstraintLayout>(R.id.loader)
            if (layout != null) {
                loading = false
                // Dropping the pending timer keeps the cancel button from appearing while the
                // loader fades out.
                subscription?.dispose()
                subscription = null
                // LoaderHideListener sets the view GONE when this fade ends or is cancelled, for
                // example by a show that starts a new fade-in.
                layout.animate()
                        .alpha(0f)
                        .setListener(LoaderHideListener(layout))
                        .start()
            }
        }
    }

    @Synchronized
    override fun show(notice: String?, cancelable: Boolean, delayMillis: Long, cancelListener: OnLoaderCancelListener?) {
        if (loading) return
        activityRef.get()?.let {
            loading = true
            val layout = showLoader(it, notice, cancelable, delayMillis, cancelListener)
            layout.visibility = View.VISIBLE
            layout.alpha = 0f
            // The previous hide's listener is dropped, or the end of this fade-in would set GONE.
            layout.animate().alpha(1f).setListener(null).start()
        }
    }

    private fun showLoader(activity: Activity,
                           notice: String?, cancelable: Boolean,
                           delayMillis: Long,
                           cancelListener: OnLoaderCancelListener?): View {

        val layout = activity.findViewById<ConstraintLayout>(R.id.loader)
        if (notice != null) {
            layout.findViewById<TextView>(R.id.loader_text).text = notice
        }
        // Hidden until a cancelable show reveals it again, so no earlier show's button is left.
        layout.findViewById<Button>(R.id.loader_cancel).visibility = View.GONE
        if (cancelable) {
            // A timer from an earlier cancelable show is dropped, so only the latest delay governs
            // the button.
            subscription?.dispose()
            subscription = null
            // The cancel button is revealed only after the given delay
            subscription = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                    .observeOn(postExecutionThread.scheduler)
                    .doOnNext(ShowCancelButtonConsumer(layout))
                    .subscribe()
            layout.findViewById<Button>(R.id.loader_cancel).setOnClickListener(LoaderCancelClickListener(this, cancelListener))
        }
        return layout
    }
}
