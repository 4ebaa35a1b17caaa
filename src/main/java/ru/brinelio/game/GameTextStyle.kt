package ru.brinelio.game

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import ru.brinelio.bak.R
import ru.brinelio.audio.FontProvider
import java.lang.ref.WeakReference

class GameTextStyle(context: Context) : FontProvider {
    /**
     * Held weakly, so once the context is collected, typeface is null and shadowSize is 0.
     */
    private val contextRef = WeakReference(context)

    override val typeface: Typeface?
        get() = contextRef.get()?.let { ResourcesCompat.getFont(it, R.font.clarence_tatar) }

    override val shadowSize: Int
        get() = contextRef.get()?.resources?.getDimension(R.dimen.game_text_shadow)?.toInt() ?: 0
}
