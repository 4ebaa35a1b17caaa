/*
 * Names the horse frames and their size for the superclass: originalWidth and originalHeight
 * return the two size fields, and getAnimationDrawableResId returns the horse animation list.
 */
package ru.brinelio.widget

import android.content.Context
import android.util.AttributeSet
import ru.brinelio.bak.R

/**
 * The horse that runs over the word and scatters its letters. Its frames are drawn from an asset
 * of animationAssetWidth by animationAssetHeight pixels; onAction loads them.
 */
class ViewCallback @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmasherView(context, attrs, defStyleAttr) {

    /**
     * The sizes are public vals, so other code can read the asset size directly.
     */
    val animationAssetWidth = 300
    val animationAssetHeight = 200

    override fun originalWidth(): Int = animationAssetWidth

    override fun originalHeight(): Int = animationAssetHeight

    override fun getAnimationDrawableResId(): Int = R.drawable.animation_list_horse

    fun onAction() = play()

    companion object {
        /**
         * The horse is this many thirds of the board high.
         */
        const val ANIMATION_ASSET_HEIGHT_INDEX = 1f
    }
}
