package app.lifecycle

import android.os.Bundle
import dagger.android.a.d_2

open class LifecycleFragment : d_2() {
    private var stateSaved: Boolean = false
    private var presenter: LifecycleDelegate<out LifecycleFragment>? = null

    override fun W() {
        super.W()
        // When l() is finishing, the delegate is finished and the other checks are skipped.
        if (l()!!.isFinishing) {
            getPresenter().finish()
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
        var parent = B()
        // Stops at the first ancestor whose S() is true, or when B() returns null.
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
        // Deactivate before destroy. Subclasses must override initPresenter, because the base
        // version throws.
        getPresenter().deactivate()
        getPresenter().destroy()
        initPresenter()
    }

    override fun ba() {
        super.ba()
        // Clearing the flag lets a later W() without a state save finish the delegate.
        stateSaved = false
        getPresenter().activate()
    }

    override fun c(savedInstanceState: Bundle?) {
        super.c(savedInstanceState)
        getPresenter().create(savedInstanceState)
    }

    override fun da() {
        super.da()
        getPresenter().deactivate()
    }

    override fun e(outState: Bundle) {
        super.e(outState)
        // Set before saving, so a W() that follows skips finish.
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
