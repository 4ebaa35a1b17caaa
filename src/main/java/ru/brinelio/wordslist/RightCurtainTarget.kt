/*
 * Receives the right curtain bitmap, shows it tiled in the right_curtain image view and then
 * reports readiness to WordsListFragment. The flag rightCurtainTransitionCanStart is set on
 * success and on failure alike before checkPostponeEnterTransition runs, so the transition only
 * waits for the outcome, not for a successful load.
 */
package ru.brinelio.wordslist

import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import ru.brinelio.bak.R

class RightCurtainTarget(private val fragment: WordsListFragment) : SimpleTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)

        // Drops the drawable once the load is cleared, since the bitmap may then be reused; a
        // missing view is skipped.
        fragment.view?.findViewById<ImageView>(R.id.right_curtain)?.setImageDrawable(null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        fragment.rightCurtainTransitionCanStart.set(true)
        fragment.checkPostponeEnterTransition()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Tiles the bitmap on both axes, with dithering, when drawn larger than its own size.
        val patternDrawable = BitmapDrawable(fragment.resources, resource).apply {
            tileModeY = Shader.TileMode.REPEAT
            tileModeX = Shader.TileMode.REPEAT
            setDither(true)
        }


        fragment.view?.findViewById<ImageView>(R.id.right_curtain)?.setImageDrawable(patternDrawable)
        fragment.rightCurtainTransitionCanStart.set(true)
        fragment.checkPostponeEnterTransition()
    }

}
