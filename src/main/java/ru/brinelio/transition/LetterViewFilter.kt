/*
 * Predicate that accepts only LetterView children, shared through one companion instance.
 */
package ru.brinelio.transition

import android.view.View
import ru.brinelio.widget.LetterView

internal class LetterViewFilter: (View) -> Boolean {

	override fun invoke(child: View): Boolean = child is LetterView

	companion object {
		val instance = LetterViewFilter()
	}
}
