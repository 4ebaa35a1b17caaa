package app.lifecycle

import android.annotation.SuppressLint
import android.os.Bundle
import com.arellomobile.mvp.MvpDelegate
import dagger.android.support.DaggerAppCompatActivity

@SuppressLint("Registered")
open class LifecycleActivity : DaggerAppCompatActivity() {
    private var mvpDelegate: MvpDelegate<out LifecycleActivity>? = null

    /**
     * Created on first use, so any callback can reach the delegate even before onCreate.
     */
    private fun getMvpDelegate(): MvpDelegate<*> {
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegate(this)
        }
        return mvpDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView runs on every destroy, including configuration changes; onDestroy runs only
        // when the activity is really finishing.
        getMvpDelegate().onDestroyView()
        if (isFinishing) {
            getMvpDelegate().onDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both onStart and onResume attach, so the delegate must accept repeated onAttach calls.
        getMvpDelegate().onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMvpDelegate().onSaveInstanceState(outState)
        // Detach after saving: once state is saved the delegate is treated as detached before
        // onStop.
        getMvpDelegate().onDetach()
    }

    override fun onStart() {
        super.onStart()
        getMvpDelegate().onAttach()
    }

    override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }
}
