/*
 * Orders LetterViews by defaultPosition.x, falling back to the view's current x when that is null.
 * Any element that is not a LetterView fails the cast.
 */
package ru.brinelio.widget

class LetterPositionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        ((a as LetterView).letterModelView?.defaultPosition?.x) ?: a.x,
        (b as LetterView).letterModelView?.defaultPosition?.x ?: b.x
    )
}
