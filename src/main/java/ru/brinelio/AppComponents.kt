/*
 * Extension helpers that reach the BrinelioApplication instance from an Activity, Fragment or View
 * to get its AppComponent or one of its memory flags.
 */
package ru.brinelio

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import ru.brinelio.di.AppComponent

/**
 * The cast assumes the application class is BrinelioApplication; any other throws
 * ClassCastException.
 */
fun Activity.getAppComponent(): AppComponent =
        (this.application as BrinelioApplication).appComponent

val Activity.isRunningLowMemory: Boolean
    get() = (this.application as BrinelioApplication).isRunningLowMemory()

/**
 * Throws NullPointerException when the fragment is not attached to an activity.
 */
fun Fragment.getAppComponent(): AppComponent =
        this.activity!!.getAppComponent()

/**
 * A detached fragment reports true, so callers take the low-memory path.
 */
val Fragment.isRunningLowMemory: Boolean
    get() = this.activity?.isRunningLowMemory ?: true

fun View.isLowMemory(): Boolean =
    (context.applicationContext as BrinelioApplication).isLowMemory()

fun View.isRunningLowMemory(): Boolean =
    (context.applicationContext as BrinelioApplication).isRunningLowMemory()
