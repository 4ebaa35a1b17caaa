package ru.brinelio.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.brinelio.bak.R
import ru.brinelio.model.LetterTile
import ru.brinelio.isLowMemory

class LetterSlotView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val defColor = ContextCompat.getColor(context, R.color.word_game_char_place_color)

    init {
        setTextColor(defColor)
        // BlurMaskFilter is drawn only in software rendering, so this view needs a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    var letterModelView: LetterTile? = null
        set(value) {
            // Assigning null keeps the current text and size.
            field = value
            if (value != null) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, value.defaultPosition.textSize)
                setText(value.character.toString())
            }
        }

    var hasLetter: Boolean = false
    /**
     * Throws if letterModelView is null.
     */
    val letter: Char
        get() = letterModelView!!.character

    // Reusable structures to avoid allocations on every onDraw.
    // Holds information about a single shadow layer
    data class ShadowSpec(val color: Int, val dx: Float, val dy: Float, val blurFilter: BlurMaskFilter) {
        override fun toString(): String =
            "Shadow(color=$color, dx=$dx, dy=$dy, bmf=$blurFilter)"
    }

    private val shadows =
        listOf(
            ShadowSpec(
                ContextCompat.getColor(context, R.color.word_game_char_place_color_shadow1),
                context.resources.getDimension(R.dimen.game_text_shadow) / 3,
                context.resources.getDimension(R.dimen.game_text_shadow) / 3,
                BlurMaskFilter(0.01F, BlurMaskFilter.Blur.NORMAL)
            ),
            ShadowSpec(
                ContextCompat.getColor(context, R.color.word_game_char_place_color_shadow2),
                -context.resources.getDimension(R.dimen.game_text_shadow) / 4,
                -context.resources.getDimension(R.dimen.game_text_shadow) / 4,
                BlurMaskFilter(0.01F, BlurMaskFilter.Blur.INNER)
            )
        )

    private var tempBitmap: Bitmap? = null
    private val tempCanvas = Canvas()
    private val xferMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    private fun allocateTempBitmap() {
        // createBitmap throws when either dimension is zero, so an empty view gets a 1x1 bitmap,
        // replaced at the next measure with a size.
        tempBitmap = Bitmap.createBitmap(maxOf(measuredWidth, 1), maxOf(measuredHeight, 1), Bitmap.Config.ARGB_8888)
        tempCanvas.setBitmap(tempBitmap)
    }

    override fun onDraw(canvas: Canvas?) {
        // Let TextView draw the text as usual
        super.onDraw(canvas)
        // On low memory onMeasure allocates no bitmap, so this early return keeps tempBitmap!!
        // below from failing.
        if (isLowMemory()) {
            return
        }
        // Freezing here and unfreezing afterwards prevents unnecessary invalidations (and rendering
        // that comes with it)
        freeze()
        // Each shadow draws the text in the shadow colour, then DST_OUT erases a copy shifted by
        // dx/dy. Only the rim on the side opposite the shift stays visible.
        for (shadow in shadows) {
            // Draw the text in the shadow color onto the temp canvas
            setTextColor(shadow.color)
            super.onDraw(tempCanvas)
            // Cut the shifted text out of it
            setTextColor(Color.BLACK)
            paint.xfermode = xferMode
            paint.maskFilter = shadow.blurFilter
            tempCanvas.save()
            tempCanvas.translate(shadow.dx, shadow.dy)
            super.onDraw(tempCanvas)
            tempCanvas.restore()
            // Output the temp canvas to the main one
            canvas?.drawBitmap(tempBitmap!!, 0f, 0f, null)
            // Reset the temp canvas
            tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // Reset paint attributes
            paint.xfermode = null
            paint.maskFilter = null
            // Restore the default colour so the next pass and later draws do not keep black.
            setTextColor(defColor)
            setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        }
        unfreeze()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isLowMemory()) {
            return
        }
        val bitmap = tempBitmap
        if (bitmap != null) {
            // Make sure that temp bitmap has the correct size
            if (
                bitmap.height != measuredHeight || bitmap.width != measuredWidth
                ) {
                // Recycle the temp bitmap since it does no good with mismatching dimensions
                tempCanvas.setBitmap(null)
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                allocateTempBitmap()
            }
        } else {
            allocateTempBitmap()
        }
    }

    override fun onDetachedFromWindow() {
        val bitmap = tempBitmap
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        // Null here makes the next onMeasure allocate a fresh bitmap if the view is attached
        // again.
        tempBitmap = null
        super.onDetachedFromWindow()
    }

    private var frozen = false

    private fun freeze() {
        frozen = true
    }

    private fun unfreeze() {
        frozen = false
    }

    /**
     * While frozen, layout and redraw requests are dropped, not deferred.
     */
    override fun requestLayout() {
        if (!frozen) {
            super.requestLayout()
        }
    }

    override fun invalidate() {
        if (!frozen) {
            super.invalidate()
        }
    }

    override fun postInvalidate() {
        if (!frozen) {
            super.postInvalidate()
        }
    }

    override fun postInvalidate(left: Int, top: Int, right: Int, bottom: Int) {
        if (!frozen) {
            super.postInvalidate(left, top, right, bottom)
        }
    }
}
