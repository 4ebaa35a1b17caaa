/*
 * Rx consumer run when the loader's delay timer fires; it ignores the emitted value and makes the
 * cancel button in the given layout visible.
 */
package ru.brinelio.di.game

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.functions.Consumer
import ru.brinelio.bak.R

class ShowCancelButtonConsumer(private val layout: ConstraintLayout) : Consumer<Long> {

    override fun accept(t: Long?) {
        layout.findViewById<Button>(R.id.loader_cancel).visibility = View.VISIBLE
    }
}
