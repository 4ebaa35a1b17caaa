package ru.brinelio.audio

import android.graphics.Typeface

/**
 * Typeface and colour come together; the colour is an Android color int.
 */
interface FontProvider {
	val typeface: Typeface?
	val color: Int
}
