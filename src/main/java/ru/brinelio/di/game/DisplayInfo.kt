/*
 * Supplies the screen facts that game layout needs: a size built with a horizontal padding, and
 * the display cutout rectangles.
 */
package ru.brinelio.di.game

import ru.brinelio.model.Bounds
import ru.brinelio.model.Size

interface DisplayInfo {

    fun getScreenSize(horizontalPadding: Float): Size

    fun getCutouts(): List<Bounds>
}
