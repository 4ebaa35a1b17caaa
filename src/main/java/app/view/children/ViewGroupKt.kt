/*
 * Extension entry points that give a ViewGroup's children as a Sequence or as an Iterator.
 */
package app.view.children

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): Sequence<View> = ViewGroupSequence(this)

fun ViewGroup.childIterator(): Iterator<View> = ViewGroupIterator(this)
