/*
 * A single Robolectric test runs the whole start-up through startProgram from the test helpers. It
 * reads the words straight from the list's WordsListAdapter rather than from the drawn rows. It
 * ends with forgetDatabase, so the database singleton it opened is not left open for later tests.
 */
package ru.brinelio

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import ru.brinelio.wordslist.WordsListAdapter
import java.io.File

/**
 * Starts the program as a device would, from the manifest's launcher activity, and prints the
 * screens it reaches; with Robolectric's native graphics it also saves a picture of the words
 * list. README: the start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        val game = startProgram()
        // The splash screen name is fixed text; only the second activity's name comes from the
        // running program.
        println("screen: SplashActivity, then ${game.javaClass.simpleName}")
        val words = (game.wordsList().adapter as WordsListAdapter).currentList
        // Each word prints as its letters joined with no separator, and a word that is not free
        // gets a mark; letters к, о, т of a locked word print as кот (locked).
        println("words list: " + words.joinToString { word ->
            word.letters.joinToString("") { "${it.character}" } + if (word.isFree) "" else " (locked)"
        })
        // The picture is taken only when Robolectric's configuration for this test is native
        // graphics; in any other mode nothing is drawn or saved.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val root = game.window.decorView
            // Bitmap.createBitmap throws on a zero width or height, so this relies on the decor
            // view having been laid out by the time startProgram returns.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative, so the file lands under the directory the test runs from; PNG
            // is lossless and ignores the quality of 100.
            val file = File("target/words-list.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }
        // Closes and clears the database singleton; without this a later test in the same JVM
        // would meet the database this run opened.
        forgetDatabase()
    }
}
