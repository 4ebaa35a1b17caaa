package app.view.children

import android.view.View
import android.view.ViewGroup

/** Sequence for iterating over child views. */
class ViewGroupSequence internal constructor(
        internal val group: ViewGroup
) : Sequence<View> {
    /**
     * Each call starts a new iterator at index 0, so the sequence can be walked again and shows
     * the children present at that time.
     */
    override fun iterator(): Iterator<View> = group.childIterator()
}
