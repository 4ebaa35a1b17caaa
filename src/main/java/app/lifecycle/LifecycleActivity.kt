package app.lifecycle

import android.annotation.SuppressLint
import android.os.Bundle
import com.arellomobile.mvp.MvpDelegate
import dagger.android.support.DaggerAppCompatActivity

@SuppressLint("Registered")
open class LifecycleActivity : DaggerAppCompatActivity() {
    private var presenter: MvpDelegate<out LifecycleActivity>? = null

    /**
     * Created on first use, so any callback can reach the delegate even before onCreate.
     */
    private fun getPresenter(): MvpDelegate<*> {
        if (presenter == null) {
            presenter = MvpDelegate(this)
        }
        return presenter!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPresenter().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy runs on every destroy, including configuration changes; finish runs only when
        // the activity is really finishing.
        getPresenter().onDestroyView()
        if (isFinishing) {
            getPresenter().onDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both onStart and onResume activate, so the delegate must accept repeated activate calls.
        getPresenter().onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getPresenter().onSaveInstanceState(outState)
        // Deactivate after saving: once state is saved the delegate is treated as inactive before
        // onStop.
        getPresenter().onDetach()
    }

    override fun onStart() {
        super.onStart()
        getPresenter().onAttach()
    }

    override fun onStop() {
        super.onStop()
        getPresenter().onDetach()
    }
}
