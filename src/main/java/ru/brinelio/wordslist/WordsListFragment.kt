/*
 * Shows the game's word list and holds its shared-element enter transition until three signals are
 * set: wordsViewHolderListener.fired and the two curtain flags, which the Glide targets set once
 * their images load or fail. The presenter drives the view through the WordsListView methods,
 * sending words and curtain image paths. On exit SharedElementMapper supplies the selected word's
 * letters, and after the first layout the list scrolls to the activity's current game position.
 */
package ru.brinelio.wordslist

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewGroupCompat
import app.lifecycle.LifecycleSupportFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import ru.brinelio.layout.NoAutoMeasureLayoutManager
import ru.brinelio.bak.R
import ru.brinelio.view.WordLetterListModelView
import ru.brinelio.game.curtain.WordsListPresenter
import ru.brinelio.game.curtain.WordsListView
import ru.brinelio.audio.SoundManager
import ru.brinelio.audio.SoundPlayer
import ru.brinelio.di.game.DisplayInfo

class WordsListFragment : LifecycleSupportFragment(), WordsListView {

    companion object {
        fun newInstance() = WordsListFragment()
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: WordsListPresenter

    @Inject
    lateinit var wordsListAdapter: WordsListAdapter

    @Inject
    lateinit var wordsListAnimator: NoAutoMeasureLayoutManager

    @Inject
    lateinit var soundPlayer: SoundPlayer

    @Inject
    lateinit var soundManager: SoundManager

    @Inject
    lateinit var displayManager: DisplayInfo

    /**
     * Hold the targets of the latest curtain requests; each new show call replaces them.
     */
    private var leftCurtainTarget: Target<Bitmap>? = null
    private var rightCurtainTarget: Target<Bitmap>? = null

    /**
     * Set by the curtain targets and reset to false in onViewCreated, so a new view waits for
     * fresh curtain results.
     */
    internal val leftCurtainTransitionCanStart = AtomicBoolean()
    internal val rightCurtainTransitionCanStart = AtomicBoolean()
    private val wordsListener: WordClickHandler = WordClickHandler(this)
    private val wordsViewHolderListener: CharLayoutListener = CharLayoutListener(this)

    private fun prepareTransitions() {
        setExitSharedElementCallback(SharedElementMapper(this))

        // Postponed only when a shared element enter transition exists.
        if (sharedElementEnterTransition != null) {
            postponeEnterTransition()
        }
    }


    private fun scrollToPosition() {
        view!!.findViewById<RecyclerView>(R.id.words_list)?.run {
            addOnLayoutChangeListener(ScrollOnLayoutListener(this, this@WordsListFragment))
        }
    }

    private fun setupWordsRecycler() {
        view?.findViewById<RecyclerView>(R.id.words_list)?.run {
            wordsListAdapter.wordsListener = wordsListener
            wordsListAdapter.viewHolderListener = wordsViewHolderListener
            // Reset on every view setup so the transition waits for the new rows, not those of an
            // earlier view.
            wordsViewHolderListener.fired.set(false)
            adapter = wordsListAdapter
            itemAnimator = wordsListAnimator
            layoutManager = LinearLayoutManager(context)
        }
    }

    // Runs once the word views and both curtains have reported readiness
    internal fun checkPostponeEnterTransition() {
        // The curtain targets call this right after setting their flag, so whichever curtain
        // finishes last finds its flag set and, once the rows have fired, starts the transition.
        if (wordsViewHolderListener.fired.get()
                && leftCurtainTransitionCanStart.get()
                && rightCurtainTransitionCanStart.get()) {
            startPostponedEnterTransition()
        }
    }

    @ProvidePresenter
    fun providePresenter(): WordsListPresenter {
        // Returns the injected presenter rather than a new one, after setting size and fontSize;
        // the presenter must already be injected, since reading an unset lateinit property throws.
        return presenter.apply {
            this.size = displayManager.getScreenSize(0F)
            this.fontSize = resources.getDimension(R.dimen.words_text_size)
        }
    }

    override fun onDestroy() {
        // Sounds are stopped by this fragment, which is the same key WordClickHandler plays them
        // with.
        soundPlayer.stopSounds(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Adapter, animator and listeners are fragment fields that outlive this view, so they are
        // detached here and attached again by setupWordsRecycler for the next view.
        view?.findViewById<RecyclerView>(R.id.words_list)?.run {
            adapter = null
            itemAnimator = null
        }
        wordsListAdapter.wordsListener = null
        wordsListAdapter.viewHolderListener = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Runs before inflation so the exit callback is registered and the enter transition
        // postponed before the view exists.
        prepareTransitions()
        return inflater.inflate(R.layout.words_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.findViewById<ImageView>(R.id.settings)?.setOnClickListener(SettingsClickListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the list act as one unit in activity transitions instead of animating rows
        // separately.
        ViewGroupCompat.setTransitionGroup(view.findViewById<RecyclerView>(R.id.words_list), true)
        leftCurtainTransitionCanStart.set(false)
        rightCurtainTransitionCanStart.set(false)
        setupWordsRecycler()
        scrollToPosition()
    }

    override fun showWords(list: List<WordLetterListModelView>) {
        wordsListAdapter.submitList(list)
    }

    override fun showError(message: String?) {
        // Errors are only logged at debug level, prefixed with this class name; nothing is shown
        // on screen.
        Timber.d("${WordsListFragment::class.java.canonicalName} $message")
    }

    override fun showLeftCurtain(path: String) {
        val leftCurtainRequestBuilder = Glide.with(this)
                .asBitmap()
        leftCurtainRequestBuilder.load(path)
        // Glide.with(this) ties the request to this fragment's lifecycle, so it is cleared with
        // the fragment and the target's onLoadCleared removes the image.
        leftCurtainTarget = LeftCurtainTarget(this).apply { leftCurtainRequestBuilder.into(this) }
    }

    override fun showRightCurtain(path: String) {
        val rightCurtainRequestBuilder = Glide.with(this)
                .asBitmap()
        rightCurtainRequestBuilder.load(path)
        rightCurtainTarget = RightCurtainTarget(this).apply { rightCurtainRequestBuilder.into(this) }
    }

}
