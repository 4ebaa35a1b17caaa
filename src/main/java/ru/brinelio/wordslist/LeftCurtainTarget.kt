/*
 * Receives the left curtain bitmap, shows it as a tiled pattern in the left_curtain image view and
 * tells WordsListFragment that this curtain no longer holds back the postponed enter transition.
 * Success and failure both set leftCurtainTransitionCanStart before calling
 * checkPostponeEnterTransition, so a failed image never stalls the transition.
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

class LeftCurtainTarget(private val fragment: WordsListFragment) : SimpleTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)

        // After a clear the bitmap may be reused, so the view must stop drawing it; a null view
        // means there is nothing to clear.
        fragment.view?.findViewById<ImageView>(R.id.left_curtain)?.setImageDrawable(null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        fragment.leftCurtainTransitionCanStart.set(true)
        fragment.checkPostponeEnterTransition()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // REPEAT on both axes tiles the bitmap wherever the drawable is drawn larger than it.
        val patternDrawable = BitmapDrawable(fragment.resources, resource).apply {
            tileModeY = Shader.TileMode.REPEAT
            tileModeX = Shader.TileMode.REPEAT
            setDither(true)
        }

        fragment.view?.findViewById<ImageView>(R.id.left_curtain)?.setImageDrawable(patternDrawable)
        fragment.leftCurtainTransitionCanStart.set(true)
        fragment.checkPostponeEnterTransition()
    }

}
