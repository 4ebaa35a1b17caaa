/*
 * Iterates a ViewGroup's children by position and re-reads childCount at each step, so removals
 * are tracked.
 */
package app.view.children

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator internal constructor(
        private val group: ViewGroup
) : MutableIterator<View> {
    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun remove() {
        // Deletes the last returned child and moves index back one; after next has returned child
        // 2, index goes from 3 to 2.
        group.removeViewAt(--index)
    }

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
}
