/*
 * Glide target that loads a drawable into an ImageView and reports each outcome to an
 * AnimationImageView. A frame animation is handed over for preparation, then the drawable is
 * shown, then readiness is signalled. A failed load is reported as an error.
 */
package ru.brinelio.widget

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class AnimationDrawableTarget(
    private val animationImageView: AnimationImageView, view:
    ImageView
) : DrawableImageViewTarget(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Preparation runs before super displays the drawable, so any frame changes are already in
        // place when it appears.
        if (resource is AnimationDrawable) {
            animationImageView.onPrepareAnimationDrawable(resource)
        }
        super.onResourceReady(resource, transition)
        animationImageView.onAnimationReady()
    }

    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        animationImageView.showError(Exception("error loading animation"))
    }
}
