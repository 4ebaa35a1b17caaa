package app.lifecycle

import android.os.Bundle
import dagger.android.a.h_2

open class LifecycleSupportFragment : h_2() {
    private var stateSaved: Boolean = false
    private var presenter: LifecycleDelegate<out LifecycleSupportFragment>? = null

    override fun W() {
        super.W()
        // When l() is finishing, the delegate is finished at once and the state and parent checks
        // are skipped.
        if (l()!!.isFinishing) {
            getPresenter().finish()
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
        var parent = B()
        // Walks up through B() until some ancestor's S() is true or there are no more ancestors.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.S()
            parent = parent.B()
        }

        if (S() || anyParentIsRemoving) {
            getPresenter().finish()
        }
    }

    override fun Y() {
        super.Y()
        // The delegate is deactivated, then destroyed. initPresenter must be overridden, or this
        // call throws.
        getPresenter().deactivate()
        getPresenter().destroy()
        initPresenter()
    }

    override fun ba() {
        super.ba()
        // Clears the saved-state flag so a later W() without a new save can finish the delegate.
        stateSaved = false
        getPresenter().activate()
    }

    override fun c(savedInstanceState: Bundle?) {
        super.c(savedInstanceState)
        getPresenter().create(savedInstanceState)
    }

    override fun ca() {
        super.ca()
        // Same as ba(): the saved-state flag is cleared and activate runs, so activate may be
        // called twice in a row.
        stateSaved = false
        getPresenter().activate()
    }

    override fun da() {
        super.da()
        getPresenter().deactivate()
    }

    override fun e(outState: Bundle) {
        super.e(outState)
        // The flag is set before saveState, so a following W() keeps the delegate.
        stateSaved = true
        getPresenter().saveState(outState)
        getPresenter().deactivate()
    }

    fun getPresenter(): LifecycleDelegate<*> {
        if (presenter == null) {
            presenter = LifecycleDelegate(this)
        }
        return presenter!!
    }

    open fun initPresenter() {
        throw NullPointerException()
    }
}
