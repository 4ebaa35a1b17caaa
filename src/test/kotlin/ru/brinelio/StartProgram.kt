package ru.brinelio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import ru.brinelio.bak.R
import ru.brinelio.view.game.GameActivity
import ru.brinelio.view.splash.SplashActivity
import java.io.File

/**
 * Starts the program as a device would, from the manifest's launcher activity, and prints the
 * screens it reaches. README: the start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("screen: ${splash.javaClass.simpleName}")
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val game = Robolectric.buildActivity(GameActivity::class.java, next).setup().get()
        println("screen: ${game.javaClass.simpleName}")
        val list = waitFor { game.findViewById<RecyclerView>(R.id.words_list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        println("words list: ${list.adapter!!.itemCount} words")
        val root = game.window.decorView
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/words-list.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("no screenshot here: $e")
        }
    }

    private fun <T> waitFor(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the program did not get there in time")
    }
}
