/*
 * Declares one function that measures a text against a Size and returns a Float.
 */
package ru.brinelio.layout2

import ru.brinelio.model.Size

interface TextMeasurer {
    fun measureText(text: String, size: Size): Float
}
