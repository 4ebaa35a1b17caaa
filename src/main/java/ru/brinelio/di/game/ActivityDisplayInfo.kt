/*
 * Reads the screen size and display cutouts from an activity that is held only weakly, so this
 * object does not keep the activity alive. Both methods look the activity up on each call and fall
 * back to an empty result once it is gone: a zero size or an empty cutout list.
 */
package ru.brinelio.di.game

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import ru.brinelio.model.Bounds
import ru.brinelio.model.Size
import ru.brinelio.geometry.toBounds

class ActivityDisplayInfo(activity: Activity) : DisplayInfo {

    private val activityRef = WeakReference(activity)

    /**
     * Uses the real metrics of the default display, which include areas under the system bars; a
     * portrait 1080x2340 screen gives width 2340 and height 1080.
     */
    override fun getScreenSize(horizontalPadding: Float): Size {
        val activity = activityRef.get()
        return if (activity != null) {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            // The longer side is always reported as the width
            val fullWidth = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
            val fullHeight = min(displayMetrics.widthPixels, displayMetrics.heightPixels)
            Size(fullWidth, fullHeight, horizontalPadding)
        } else {
            Size(0, 0, horizontalPadding)
        }
    }

    override fun getCutouts(): List<Bounds> {
        // Display cutouts are only reported since Android P
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val decorView = activityRef.get()?.window?.decorView
            val windowInsets = decorView?.rootWindowInsets
            val cutout = windowInsets?.displayCutout
            val cutoutsBounds = cutout?.boundingRects
            // Any null step in the chain gives an empty list.
            return cutoutsBounds?.mapTo(ArrayList(cutoutsBounds.size)) { it.toBounds() }
                ?: emptyList()
        } else {
            return emptyList()
        }
    }
}
