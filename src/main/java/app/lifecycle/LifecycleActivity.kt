package app.lifecycle

import android.annotation.SuppressLint
import android.os.Bundle
import dagger.android.a.b_2

@SuppressLint("Registered")
open class LifecycleActivity : b_2() {
    private var presenter: LifecycleDelegate<out LifecycleActivity>? = null

    /**
     * Created on first use, so any callback can reach the delegate even before onCreate.
     */
    private fun getPresenter(): LifecycleDelegate<*> {
        if (presenter == null) {
            presenter = LifecycleDelegate(this)
        }
        return presenter!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPresenter().create(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy runs on every destroy, including configuration changes; finish runs only when
        // the activity is really finishing.
        getPresenter().destroy()
        if (isFinishing) {
            getPresenter().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both onStart and onResume activate, so the delegate must accept repeated activate calls.
        getPresenter().activate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getPresenter().saveState(outState)
        // Deactivate after saving: once state is saved the delegate is treated as inactive before
        // onStop.
        getPresenter().deactivate()
    }

    override fun onStart() {
        super.onStart()
        getPresenter().activate()
    }

    override fun onStop() {
        super.onStop()
        getPresenter().deactivate()
    }
}
