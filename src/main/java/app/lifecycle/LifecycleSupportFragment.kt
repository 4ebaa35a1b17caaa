package app.lifecycle

import android.os.Bundle
import com.arellomobile.mvp.MvpDelegate
import dagger.android.support.DaggerFragment

open class LifecycleSupportFragment : DaggerFragment() {
    private var stateSaved: Boolean = false
    private var mvpDelegate: MvpDelegate<out LifecycleSupportFragment>? = null

    override fun onDestroy() {
        super.onDestroy()
        // When the activity is finishing, the delegate is destroyed at once and the state and
        // parent checks are skipped.
        if (requireActivity().isFinishing) {
            getMvpDelegate().onDestroy()
            return
        }

        // When onSaveInstanceState saved state before this call, the delegate is kept and the flag
        // is reset so later calls behave normally.
        if (stateSaved) {
            stateSaved = false
            return
        }

        // Also destroy the delegate when any parent fragment is being removed
        var anyParentIsRemoving = false
        var parent = parentFragment
        // Walks up through parentFragment until some ancestor's isRemoving is true or there are no
        // more ancestors.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        if (isRemoving || anyParentIsRemoving) {
            getMvpDelegate().onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The delegate is detached, then its view destroyed. initPresenter does nothing unless a
        // subclass overrides it.
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
        initPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Clears the saved-state flag so a later onDestroy without a new save can destroy the
        // delegate.
        stateSaved = false
        getMvpDelegate().onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Same as onResume: the saved-state flag is cleared and onAttach runs, so onAttach may be
        // called twice in a row.
        stateSaved = false
        getMvpDelegate().onAttach()
    }

    override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is set before onSaveInstanceState, so a following onDestroy keeps the delegate.
        stateSaved = true
        getMvpDelegate().onSaveInstanceState(outState)
        getMvpDelegate().onDetach()
    }

    fun getMvpDelegate(): MvpDelegate<*> {
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegate(this)
        }
        return mvpDelegate!!
    }

    open fun initPresenter() {
    }
}
