/*
 * Hosts the game: on first creation it puts the words list into the container, and as the
 * presenter's view it shows the background, the loader and errors. The sound player follows the
 * activity's lifecycle: it is paused, resumed and stopped with it, and the music is played and
 * stopped under one key. Purchases start from buyWord, which hands the word id to the presenter.
 */
package ru.brinelio.view.game

import android.os.Bundle
import android.widget.ImageView
import app.billing.RxBillingClient
import app.lifecycle.LifecycleActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import ru.brinelio.audio.SoundManager
import ru.brinelio.audio.SoundPlayer
import ru.brinelio.bak.R
import ru.brinelio.di.game.DisplayInfo
import ru.brinelio.di.game.Loader
import ru.brinelio.presentation.game.GamePresenter
import ru.brinelio.presentation.game.GameView
import ru.brinelio.wordslist.WordsListFragment
import timber.log.Timber

/**
 * The game screen: the words list and the word games in its container over the background, the
 * music, the loader and the purchases of locked words.
 */
class GameActivity : LifecycleActivity(), GameView {

    lateinit var displayManager: DisplayInfo
    @InjectPresenter
    lateinit var presenter: GamePresenter
    /**
     * These lateinit fields are never assigned in this class; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var soundPlayer: SoundPlayer
    lateinit var soundManager: SoundManager
    lateinit var rxBilling: RxBillingClient
    lateinit var loader: Loader

    /**
     * The sound switch of the settings; the music plays while it is on.
     */
    var isSoundEnabled = true
        private set

    /**
     * The list position of the word being played, or -1 before the first word opens.
     */
    var currentGamePosition = -1
        private set

    /**
     * The property's setter is private, so other classes change the position only through this
     * method.
     */
    fun setCurrentGamePosition(position: Int) {
        currentGamePosition = position
    }

    @ProvidePresenter
    fun providePresenter(): GamePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_activity)
        // On recreation the fragment manager restores the list itself; adding it again would stack
        // a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, WordsListFragment.newInstance())
                .commit()
        }
    }

    override fun onPause() {
        // Sounds pause before super.onPause and resume only after super.onResume, so they play
        // only while the activity is in the foreground.
        soundPlayer.pauseSounds(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        soundPlayer.resumeSounds(this)
    }

    override fun onDestroy() {
        soundPlayer.stopSounds(this)
        super.onDestroy()
    }

    fun buyWord(wordId: String) {
        presenter.onBuyWordClick(wordId)
    }

    override fun showImage(url: String) {
        Glide.with(this).load(url).into(findViewById<ImageView>(R.id.background))
    }

    override fun setLoading(loading: Boolean) {
        if (loading) loader.show() else loader.hide()
    }

    override fun showError(message: String?) {
        // Errors are only logged; nothing is shown to the user.
        Timber.e(message)
    }

    override fun showSoundOn() {
        isSoundEnabled = true
        // The music is stored under KEY_MUSIC so showSoundOff can stop that same sound;
        // SettingsTest looks for this key in the player.
        soundPlayer.playSound(this, KEY_MUSIC, soundManager.getMusicId(), true)
    }

    override fun showSoundOff() {
        isSoundEnabled = false
        soundPlayer.stopSound(this, KEY_MUSIC)
    }

    companion object {
        private const val KEY_MUSIC = "key_music"
    }
}
