/*
 * Shows a single game character as a text view, with size, color and bounds taken from a tile
 * model, plus an optional drop shadow and an endless shake animation. Assigning letterModelView
 * copies the tile's text size, character, color and bounds into the view. onLayout then recomputes
 * the shadow offset and charBounds from the real paint whenever the layout changes. charPosition
 * adds the view's x and y to charBounds, and startShaking replaces any running shake whose
 * listener restores the pose at the end.
 */
package ru.brinelio.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import org.threeten.bp.Duration
import ru.brinelio.bak.R
import ru.brinelio.model.ColorModel
import ru.brinelio.model.LetterTile
import ru.brinelio.isRunningLowMemory
import ru.brinelio.widget.overlay.OverlayFrame

class LetterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Set to true by the tile setter for a space or newline; nothing in this class sets it back to
     * false.
     */
    var placed = false

    companion object {
        private val separatorChars = charArrayOf(' ', '\n')
    }

    var letterModelView: LetterTile? = null
        set(value) {
            field = value
            value?.let {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, it.currentPosition.textSize)
                text = it.character.toString()
                colorModel = it.color
                // Copied field by field into the existing Rect, so code that holds charBounds
                // keeps seeing the same instance.
                charBounds.set(it.bounds.left, it.bounds.top, it.bounds.right, it.bounds.bottom)

                // Whitespace characters need no placing
                if (it.character in separatorChars) {
                    placed = true
                }
            }
        }

    private var debugDrawer: OverlayFrame? = null

    private val colorStart: Int = ContextCompat.getColor(context, R.color.word_game_char_list_color)
    private val colorShadow: Int = ContextCompat.getColor(context, R.color.word_game_char_color_shadow)

    /**
     * The setter applies the color to the text, but the initial value does not run it, which is
     * why init calls setTextColor.
     */
    private var colorModel: ColorModel = ColorModel(colorStart)
        set(value) {
            field = value
            setTextColor(value.color)
        }

    var hasShadow = true

    val charBounds = Rect()
    private val clippedRect = Rect()
    private var shadowSizeX: Float
    private var shadowSizeY: Float

    init {
        // Starting offsets from resources; onLayout overwrites both with textSize / 50 whenever
        // the layout changes.
        shadowSizeX = context.resources.getDimension(R.dimen.game_text_shadow)
        shadowSizeY = context.resources.getDimension(R.dimen.game_text_shadow)

        setTextColor(colorModel.color)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private var shakeAnimation: Animator? = null

    override fun draw(canvas: Canvas?) {
        // When a debug drawer is set, it draws instead of the normal view, not on top of it.
        debugDrawer?.draw(canvas) ?: super.draw(canvas)
    }

    val charPosition: Rect get() {
        return Rect(charBounds).apply {
            // A new Rect on each call, shifted by the view's position; charBounds (20, 20, 60, 90)
            // with x = 100 and y = 40 gives (120, 60, 160, 130).
            offset(this@LetterView.x.toInt(), this@LetterView.y.toInt())
        }
    }

    val letter: Char get() {
        // Falls back to the first character of the shown text when no tile is assigned.
        return letterModelView?.character
                ?: text.first()
    }

    override fun onDraw(canvas: Canvas?) {
        // Widen the clip so the shadow is not cut off
        canvas?.run {
            // Insetting by negative values grows the clip: with a 2 px shadow, each side of the
            // clip moves out by 2 px.
            getClipBounds(clippedRect)
            clippedRect.inset(-shadowSizeX.toInt(), -shadowSizeY.toInt())
            clipRect(clippedRect)
        }
        if (hasShadow && !isRunningLowMemory()) {
            // The tiny radius gives a nearly hard-edged shadow offset down and right; the shadow
            // is cleared when hasShadow is false or the low-memory check is true.
            paint.setShadowLayer(0.01f, shadowSizeX, shadowSizeY,
                    colorShadow)
        } else {
            paint.clearShadowLayer()
        }

        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The shadow offset scales with the font: a 100 px text size gives a 2 px offset on
            // both axes.
            shadowSizeX = textSize / 50
            shadowSizeY = shadowSizeX

            // getTextBounds measures from the baseline, so the top it returns is negative.
            paint.getTextBounds(text.toString(), 0, text.length, charBounds)
            val fontMetrics = paint.fontMetrics
            // fontMetrics.top is negative, so subtracting it moves the box to be measured from the
            // view's top; a bounds top of -70 with fontMetrics.top of -90 becomes 20.
            charBounds.top -= fontMetrics.top.toInt()
            charBounds.bottom -= fontMetrics.top.toInt()

            debugDrawer?.layout(changed, left, top, right, bottom)
        }
    }

    fun startShaking() {
        // Ends any earlier shake first, so its listener restores the pose before the new start
        // values are read.
        stopShaking()
        val startScaleX = scaleX
        val startScaleY = scaleY
        val startRotation = rotation

        shakeAnimation = AnimatorSet().apply {
            interpolator = LinearInterpolator()

            // All three loop forever together: scale goes from start to 1.1, then 0.9, then back
            // to start over 1000 / 3 = 333 ms, while rotation swings through -5 and 5 degrees over
            // 500 ms.
            playTogether(
                    ObjectAnimator.ofFloat(this@LetterView, View.SCALE_X, startScaleX, 1.1f, 0.9f, startScaleX).apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        interpolator = LinearInterpolator()
                        duration = Duration.ofSeconds(1).toMillis() / 3
                    },
                    ObjectAnimator.ofFloat(this@LetterView, View.SCALE_Y, startScaleY, 1.1f, 0.9f, startScaleY).apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        interpolator = LinearInterpolator()
                        duration = Duration.ofSeconds(1).toMillis() / 3
                    },
                    ObjectAnimator.ofFloat(this@LetterView, View.ROTATION, startRotation, -5f, 5f, startRotation).apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        interpolator = LinearInterpolator()
                        duration = Duration.ofSeconds(1).toMillis() / 2
                    }
            )

            // The captured start values let the listener undo the shake when it ends.
            addListener(LetterViewAnimationListener(this@LetterView, startScaleX, startScaleY, startRotation))
            start()
        }
    }

    fun stopShaking() {
        // Calling end() fires onAnimationEnd, so the listener puts scale and rotation back.
        shakeAnimation?.end()
        shakeAnimation = null
    }

    override fun toString() = text.toString()
}
