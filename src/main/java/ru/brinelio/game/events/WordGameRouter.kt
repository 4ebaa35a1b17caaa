/*
 * Navigation for word games: the next game by id with excluded bounds, a given word, or closing.
 */
package ru.brinelio.game.events

import ru.brinelio.model.Bounds
import ru.brinelio.view.WordNextModelView

interface WordGameRouter {

    fun openNextWordGame(nextId: String, excludedBounds: List<Bounds>)
    fun openWordGame(nextWord: WordNextModelView)
    fun close()

}
