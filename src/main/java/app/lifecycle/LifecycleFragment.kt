package app.lifecycle

import android.os.Bundle
import com.arellomobile.mvp.MvpDelegate
import dagger.android.support.DaggerAppCompatDialogFragment

open class LifecycleFragment : DaggerAppCompatDialogFragment() {
    private var stateSaved: Boolean = false
    private var mvpDelegate: MvpDelegate<out LifecycleFragment>? = null

    override fun onDestroy() {
        super.onDestroy()
        // When the activity is finishing, the delegate is destroyed and the other checks are
        // skipped.
        if (requireActivity().isFinishing) {
            getMvpDelegate().onDestroy()
            return
        }

        // When onSaveInstanceState has saved state, the delegate is not destroyed here, and the
        // flag is cleared for the next cycle.
        if (stateSaved) {
            stateSaved = false
            return
        }

        // Also destroy the delegate when any parent fragment is being removed
        var anyParentIsRemoving = false
        var parent = parentFragment
        // Stops at the first ancestor whose isRemoving is true, or when parentFragment is null.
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
        // Detach before onDestroyView. initPresenter does nothing unless a subclass overrides it.
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
        initPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag lets a later onDestroy without a state save destroy the delegate.
        stateSaved = false
        getMvpDelegate().onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Set before saving, so an onDestroy that follows keeps the delegate.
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
