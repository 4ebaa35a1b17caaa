package app.lifecycle

import android.os.Bundle
import com.arellomobile.mvp.MvpDelegate
import dagger.android.support.DaggerFragment

open class LifecycleSupportFragment : DaggerFragment() {
    private var stateSaved: Boolean = false
    private var presenter: MvpDelegate<out LifecycleSupportFragment>? = null

    override fun onDestroy() {
        super.onDestroy()
        // When l() is finishing, the delegate is finished at once and the state and parent checks
        // are skipped.
        if (requireActivity().isFinishing) {
            getPresenter().onDestroy()
            return
        }

        // When e() saved state before this call, the delegate is kept and the flag is reset so
        // later calls behave normally.
        if (stateSaved) {
            stateSaved = false
            return
        }

        // Also finish when any parent fragment is being removed
        var anyParentIsRemoving = false
        var parent = parentFragment
        // Walks up through B() until some ancestor's S() is true or there are no more ancestors.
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
        // The delegate is deactivated, then destroyed. initPresenter does nothing unless a subclass
        // overrides it.
        getPresenter().onDetach()
        getPresenter().onDestroyView()
        initPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Clears the saved-state flag so a later W() without a new save can finish the delegate.
        stateSaved = false
        getPresenter().onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPresenter().onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Same as ba(): the saved-state flag is cleared and activate runs, so activate may be
        // called twice in a row.
        stateSaved = false
        getPresenter().onAttach()
    }

    override fun onStop() {
        super.onStop()
        getPresenter().onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is set before saveState, so a following W() keeps the delegate.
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
