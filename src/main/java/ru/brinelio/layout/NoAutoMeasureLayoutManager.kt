package ru.brinelio.layout

import androidx.recyclerview.widget.r

class NoAutoMeasureLayoutManager : r() {
    init {
        // Runs once in init, so the setting applies from construction on.
        a(false)
    }
}
