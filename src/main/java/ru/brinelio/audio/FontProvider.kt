package ru.brinelio.audio

import android.graphics.Typeface

/**
 * Typeface and text shadow come together; the shadow size is in pixels.
 */
interface FontProvider {
	val typeface: Typeface?
	val shadowSize: Int
}
