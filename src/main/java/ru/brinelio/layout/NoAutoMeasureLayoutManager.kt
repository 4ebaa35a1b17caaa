/*
 * Default RecyclerView item animator with change animations switched off.
 */
package ru.brinelio.layout

import androidx.recyclerview.widget.DefaultItemAnimator

class NoAutoMeasureLayoutManager : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
