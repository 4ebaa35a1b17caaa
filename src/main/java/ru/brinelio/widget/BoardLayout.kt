/*
 * Runs a board where letter tiles are dragged onto slots. addLetters builds one slot view and one
 * draggable letter view per tile, stores weak references to each in two maps keyed by the tile's
 * default position, and may add one extra view below the letters. Touches go to a
 * LetterDragController, which reports back through notifyDragged, notifyDropped and the animate
 * methods, and each of these fans out to every registered LetterDragListener. placeLetter,
 * reachable through the companion's placeLetterOn, marks a letter placed, swaps map entries so the
 * letter owns the slot it landed on, and reports finishing once no live letter is unplaced.
 * typefaceProvider must be set before addLetters, which reads the font first.
 */
package ru.brinelio.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import ru.brinelio.audio.FontProvider
import ru.brinelio.model.LetterPosition
import ru.brinelio.model.LetterTile
import ru.brinelio.widget.overlay.OverlayLayer
import java.lang.ref.WeakReference
import kotlin.math.max

class BoardLayout : FrameLayout {

	constructor(
		context: Context,
		attrs: AttributeSet,
		defStyleAttr: Int,
		defStyleRes: Int
	) : super(context, attrs, defStyleAttr, defStyleRes)

	constructor(
		context: Context,
		attrs: AttributeSet,
		defStyleAttr: Int
	) : super(context, attrs, defStyleAttr)

	constructor(
		context: Context,
		attrs: AttributeSet
	) : this(context, attrs, 0)

	/**
	 * Callbacks for a game screen; BoardLayout calls each method on every registered listener, in
	 * the order they were added.
	 */
	interface LetterDragListener {
		fun notifyLetterMoved(letter: LetterView)
		fun notifyFinished()
		fun notifyLetterPlaced(letter: LetterView)
		fun notifyLetterDropped(letter: LetterView)
		fun notifyDragged(view: LetterView)
		fun notifyExceptionCalled()
	}

	lateinit var typefaceProvider: FontProvider
	private var debugDrawer: OverlayLayer? = null
	/**
	 * Listeners are held strongly and duplicates are kept, so a listener added twice hears every
	 * event twice.
	 */
	private val gameListeners = mutableListOf<LetterDragListener>()

	/**
	 * Entries are reassigned by swapLetterPositions, so a key names the letter's current slot; a
	 * collected view leaves an entry whose get() returns null.
	 */
	val letterPositionMaps = mutableMapOf<LetterPosition, WeakReference<LetterView>>()
	val letterPlacePositionMaps =
		mutableMapOf<LetterPosition, WeakReference<LetterSlotView>>()
	val animator = BoardLayoutAnimator(this)
	internal val touchInterceptor = LetterDragController(this)

	/**
	 * Gives code outside the class access to the internal controller and to the private
	 * placeLetter.
	 */
	companion object	{
		fun getTouchInterceptor(layout: BoardLayout) = layout.touchInterceptor

		fun placeLetterOn(layout: BoardLayout, letter: LetterView, position: LetterPosition) {
			layout.placeLetter(letter, position)
		}
	}



	fun removeLetterDragListeners() {
		gameListeners.clear()
	}

	private fun notifyLetterMoved(letter: LetterView) {
		gameListeners.forEach {
			it.notifyLetterMoved(letter)
		}
	}

	fun addLetterDragListener(listener: LetterDragListener) {
		gameListeners.add(listener)
	}

	/**
	 * Example: letter A with default P1 lands on P2, where letter B is mapped. The map then has
	 * P2→A and P1→B, slot P2 shows A's model and slot P1 shows B's, and finally B's default
	 * becomes P1 and A's becomes P2. Nothing changes if position is A's own default or no live
	 * letter is mapped there.
	 */
	private fun swapLetterPositions(letter: LetterView, position: LetterPosition) {
		val defaultLetterPosition = letter.letterModelView!!.defaultPosition
		if (defaultLetterPosition != position) { //previously placed on another place, swap it
			val anotherWeakLetterView = letterPositionMaps[position]
			anotherWeakLetterView?.get()?.apply {
				val currentDefaultPosition = letter.letterModelView!!.defaultPosition
				val anotherViewDefaultPosition = this.letterModelView!!.defaultPosition
				letterPositionMaps[anotherViewDefaultPosition] =
					letterPositionMaps[currentDefaultPosition]!!
				letterPositionMaps[currentDefaultPosition] = anotherWeakLetterView

				val anotherViewPlace =
					letterPlacePositionMaps[anotherViewDefaultPosition]!!.get()
				anotherViewPlace!!.letterModelView = letter.letterModelView

				val letterViewPlace =
					letterPlacePositionMaps[currentDefaultPosition]!!.get()
				letterViewPlace!!.letterModelView =
					this.letterModelView

				//swap defaultPositions
				// Default positions are swapped last, because the map updates above are keyed by
				// the positions read before the swap.
				this.letterModelView!!.defaultPosition =
					currentDefaultPosition
				letter.letterModelView!!.defaultPosition = anotherViewDefaultPosition
			}
		}
	}

	private fun notifyLetterPlaced(letter: LetterView) {
		gameListeners.forEach {
			it.notifyLetterPlaced(letter)
		}
	}

	private fun notifyLetterDropped(letter: LetterView) {
		gameListeners.forEach {
			it.notifyLetterDropped(letter)
		}
	}

	/**
	 * A cleared reference gives null, which is not false, so a collected view never blocks
	 * finishing; an empty map finishes at once.
	 */
	private fun checkForGameFinished() {
		for (letterRef in letterPositionMaps.values) {
			if (letterRef.get()?.placed == false) { // some letter is not placed yet
				return
			}
		}
		notifyFinished()
	}

	private fun placeLetter(letter: LetterView, position: LetterPosition) {
		// A cancelled animation calls its end listener too: the letter is placed only once.
		if (letter.placed) return
		letter.placed = true
		// The slot map is keyed by the tiles' original positions, so position here finds the slot
		// under the drop target.
		letterPlacePositionMaps[position]?.get()?.hasLetter = true
		swapLetterPositions(letter, position)
		// Unplaced letters are raised above placed ones and the place views, so they draw on top
		// and stay reachable by touch.
		// Listed first: bringToFront reorders the children that the sequence walks by index.
		children.filterIsInstance<LetterView>().filter { !it.placed }.toList().forEach {
			it.bringToFront()
		}
		checkForGameFinished()
	}

	private fun notifyFinished() {
		gameListeners.forEach {
			it.notifyFinished()
		}
	}

	/**
	 * Returns null when no SmasherView child exists. The returned animator removes that view when
	 * it ends or is cancelled, but the caller must start it.
	 */
	fun smashAnimation(): Animator? {
		return getSmashView()?.let { smashView ->
			animator.horseSmashAnimator(smashView).also { animator ->
				animator.apply {
					addListener(RemoveViewOnEndListener(this@BoardLayout, smashView))
					addListener(RemoveViewOnCancelListener(this@BoardLayout, smashView))
				}
			}
		}
	}

	/**
	 * Builds a fresh sorted list on each read, so reordering by bringToFront does not change its
	 * order.
	 */
	val letterViews: List<LetterView> get() =
		children.filterIsInstance<LetterView>().toList().sortedWith(LetterPositionComparator())
			.toList()

	fun getSmashView(): SmasherView? {
		return children.firstOrNull { it is SmasherView } as? SmasherView
	}

	override fun onDraw(canvas: Canvas?) {
		super.onDraw(canvas)
		debugDrawer?.draw(canvas)
	}

	/**
	 * When the controller answers true, children lose the rest of the gesture and it goes to
	 * onTouchEvent.
	 */
	override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
		return touchInterceptor.isEnabled(event)
	}

	override fun onTouchEvent(event: MotionEvent?): Boolean {
		return touchInterceptor.handleTouchEvent(event)
	}

	/**
	 * Moves the view left by its measured width from wherever it sits, so each call shifts it
	 * again.
	 */
	fun moveSmashViewToStart() {
		getSmashView()?.apply {
			val currentX = this.x
			this.x = currentX - measuredWidth
			visibility = VISIBLE
		}

	}

	/**
	 * Shows the letters as well as the slots, while hidePlaces hides only the slots.
	 */
	fun showPlaces() {
		children.filterIsInstance<LetterView>().forEach { letterView ->
			letterView.visibility = VISIBLE
		}
		setPlacesVisibility(true)
	}

	private fun setPlacesVisibility(visible: Boolean) {
		children.forEach { view ->
			if (view is LetterSlotView) {
				view.visibility = if (visible) VISIBLE else INVISIBLE
			}
		}
		invalidate()
	}

	fun hidePlaces() {
		setPlacesVisibility(false)
	}

	/**
	 * The word came with the shared transition from the words list: its places show once the
	 * transition ends.
	 */
	fun animateTransition() = hidePlaces()

	/**
	 * The word follows the previous one on the same board: its places show at once.
	 */
	fun animateFromPreviousWord() = showPlaces()

	/**
	 * Moves the letter to the slot's x and y and turns its rotation back to 0.
	 */
	fun animateLetterToFinalPosition(letter: LetterView, position: LetterPosition) {
		val finishTranslateAnimator =
			animator.letterToAnimator(letter, position.x.toFloat(), position.y.toFloat(), 0f)
		finishTranslateAnimator.addListener(AnimationEndListener(this, letter, position))
		finishTranslateAnimator.addListener(AnimationCancelListener(this, letter, position))
		finishTranslateAnimator.start()
		// Listeners hear about the placing as soon as the animation to the slot starts, not when it
		// ends.
		notifyLetterPlaced(letter)
	}

	/**
	 * The model's current position is set before the animation starts, so listeners read the
	 * target coordinates, not the ones the view is passing through.
	 */
	fun animateLetterToPosition(letter: LetterView, x: Int, y: Int) {
		with(letter.letterModelView!!.currentPosition) {
			this.x = x
			this.y = y
		}
		animator.letterToCurrentAnimator(letter, x.toFloat(), y.toFloat())
			.start()
		notifyLetterMoved(letter)
	}

	fun notifyExceptionCalled() {
		gameListeners.forEach {
			it.notifyExceptionCalled()
		}
	}

	/**
	 * Copies the view's live offsets, truncated to whole pixels (x 120.7 is stored as 120), and
	 * its rotation into the model before listeners hear of the drop.
	 */
	fun notifyDropped(letter: LetterView) {
		val droppedPosition = letter.letterModelView!!.currentPosition
		droppedPosition.x = letter.x.toInt()
		droppedPosition.y = letter.y.toInt()
		droppedPosition.angle = letter.rotation
		notifyLetterDropped(letter)
	}

	fun notifyDragged(view: LetterView) {
		gameListeners.forEach {
			it.notifyDragged(view)
		}
	}

	/**
	 * Each call starts over: all views and both maps are cleared. Slots are added before letters,
	 * so letters draw above them. Tiles sharing a default position overwrite each other's map
	 * entries.
	 */
	fun addLetters(letterModels: List<LetterTile>) {
		removeAllViews()
		letterPlacePositionMaps.clear()
		letterPositionMaps.clear()
		debugDrawer?.setItems(letterModels)
		val font = typefaceProvider.typeface
		letterModels.forEach { letterModel ->
			val letterPlace = LetterSlotView(context).apply {
				setTypeface(font)
				letterModelView = letterModel
			}
			addView(
				letterPlace,
				letterModel.defaultPosition.width,
				letterModel.defaultPosition.height
			)
			letterPlace.x = letterModel.defaultPosition.x.toFloat()
			letterPlace.y = letterModel.defaultPosition.y.toFloat()
			letterPlacePositionMaps[letterModel.defaultPosition] = WeakReference(letterPlace)
		}
		// Both stay -1 for an empty list, so no extra view is added; otherwise lower is the bottom
		// edge of the last tile in the list, not of the lowest one.
		var lower = -1
		var dragViewHeight = -1
		letterModels.forEach { letterModel ->
			val letterView = LetterView(context).apply {
				typeface = font
				letterModelView = letterModel
			}
			addView(letterView, letterModel.defaultPosition.width, letterModel.defaultPosition.height)
			letterView.x = letterModel.defaultPosition.x.toFloat()
			letterView.y = letterModel.defaultPosition.y.toFloat()
			dragViewHeight = letterModel.defaultPosition.height
			lower =
				(dragViewHeight + letterView.y).toInt()

			letterPositionMaps[letterModel.defaultPosition] = WeakReference(letterView)
		}
		if (lower != -1 && dragViewHeight != -1) {
			val smasher = ViewCallback(context)
			// measuredHeight / 3 is integer division done before the multiplication; if the board
			// has not been measured yet, the height is 0.
			val normalHeight =
				(measuredHeight / 3 * ViewCallback.ANIMATION_ASSET_HEIGHT_INDEX).toInt()
			// keep the asset's aspect ratio for the scaled height
			val normalWidth =
				smasher.animationAssetWidth *
						(normalHeight.toFloat() / smasher.animationAssetHeight)
			val smasherParams =
				FrameLayout.LayoutParams(normalWidth.toInt(), normalHeight)
			// Sits the view's bottom on lower, clamped at the top: lower 250 with height 300 gives
			// y 0.
			smasher.y = max(0, lower - smasherParams.height).toFloat()
			addView(smasher, smasherParams)
			smasher.visibility = INVISIBLE
			// The runnable runs once, just before the view's next draw, after layout has given it
			// a size.
			OneShotPreDrawListener.add(smasher, ViewActionRunnable(smasher, smasher))
		}
		invalidate()
	}
}
