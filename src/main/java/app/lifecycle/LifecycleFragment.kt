package app.lifecycle

import android.os.Bundle
import com.arellomobile.mvp.MvpDelegate
import dagger.android.support.DaggerAppCompatDialogFragment

open class LifecycleFragment : DaggerAppCompatDialogFragment() {
    private var stateSaved: Boolean = false
    private var presenter: MvpDelegate<out LifecycleFragment>? = null

    override fun onDestroy() {
        super.onDestroy()
        // When l() is finishing, the delegate is finished and the other checks are skipped.
        if (requireActivity().isFinishing) {
            getPresenter().onDestroy()
            return
        }

        // When e() has saved state, the delegate is not finished here, and the flag is cleared for
        // the next cycle.
        if (stateSaved) {
            stateSaved = false
            return
        }

        // Also finish when any parent fragment is being removed
        var anyParentIsRemoving = false
        var parent = parentFragment
        // Stops at the first ancestor whose S() is true, or when B() returns null.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        if (isRemoving || anyParentIsRemoving) {
            getPresenter().onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Deactivate before destroy. initPresenter does nothing unless a subclass overrides it.
        getPresenter().onDetach()
        getPresenter().onDestroyView()
        initPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets a later W() without a state save finish the delegate.
        stateSaved = false
        getPresenter().onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPresenter().onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        getPresenter().onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Set before saving, so a W() that follows skips finish.
        stateSaved = true
        getPresenter().onSaveInstanceState(outState)
        getPresenter().onDetach()
    }

    fun getPresenter(): MvpDelegate<*> {
        if (presenter == null) {
            presenter = MvpDelegate(this)
        }
        return presenter!!
    }

    open fun initPresenter() {
    }
}
