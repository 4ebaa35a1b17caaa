/*
 * Fireworks frame animation. startFireWorks makes the view visible and then starts the animatable.
 * stopFireWorks stops it and then hides the view. When the frame drawable is prepared and memory
 * is not low, its frame list is doubled.
 */
package ru.brinelio.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import ru.brinelio.bak.R
import ru.brinelio.isLowMemory

class FireWorksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimationImageView(context, attrs, defStyleAttr) {
    override fun originalWidth(): Int = 1080

    override fun originalHeight(): Int = 1920

    override fun getAnimationDrawableResId(): Int = R.drawable.animation_list_fireworks

    fun startFireWorks() {
        visibility = View.VISIBLE
        // The safe call skips starting while animatable is null.
        animatable?.start()
    }

    fun stopFireWorks() {
        animatable?.stop()
        visibility = View.INVISIBLE
    }

    override fun onPrepareAnimationDrawable(drawable: AnimationDrawable) {
        super.onPrepareAnimationDrawable(drawable)
        if (!isLowMemory()) {
            // Appends every frame once more so the animation plays twice
            for (i in 0 until drawable.numberOfFrames) {
                drawable.addFrame(drawable.getFrame(i), drawable.getDuration(i))
            }
        }
    }
}
