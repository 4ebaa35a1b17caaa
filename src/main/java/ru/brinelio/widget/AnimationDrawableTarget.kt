package ru.brinelio.widget

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

class AnimationDrawableTarget(
    private val animationImageView: AnimationImageView, view:
    ImageView
) : com.bumptech.glide.f.a.c_2(view) {

    /**
     * Frames are added before the superclass call gets the drawable; onAnimationReady follows it.
     * Other drawable types skip preparation.
     */
    override fun a(resource: Drawable, transition: com.bumptech.glide.f.b.b_2<in Drawable>?) {
        if (resource is AnimationDrawable) {
            animationImageView.onPrepareAnimationDrawable(resource)
        }
        super.a(resource, transition)
        animationImageView.onAnimationReady()
    }

    /**
     * The error is reported after the superclass call.
     */
    override fun a_6(drawable: Drawable?) {
        super.a_6(drawable)
        animationImageView.showError(Exception("error loading animation"))
    }
}
