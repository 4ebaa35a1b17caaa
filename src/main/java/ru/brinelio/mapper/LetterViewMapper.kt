/*
 * Converts a domain letter into a WordLetter, copying its character and passing its color into
 * ColorModel.
 */
package ru.brinelio.mapper

import ru.brinelio.model.ColorModel
import ru.brinelio.model.Letter
import ru.brinelio.model.WordLetter

class LetterViewMapper : Mapper<WordLetter, Letter> {
    fun map(domain: Letter): WordLetter =
        WordLetter(
            character = domain.character,
            color = ColorModel(domain.color),
        )
}
