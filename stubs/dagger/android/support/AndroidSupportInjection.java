// Stand-in for dagger-android-support (Dagger 2.22.1 API, built on androidx): injects an androidx
// fragment with the injector of its nearest holder (a parent fragment, the activity or the
// application).
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasSupportFragmentInjector holder = null;
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) {
                holder = (HasSupportFragmentInjector) parent;
                break;
            }
        }
        if (holder == null) {
            Activity activity = fragment.getActivity();
            if (activity instanceof HasSupportFragmentInjector) {
                holder = (HasSupportFragmentInjector) activity;
            } else if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
                holder = (HasSupportFragmentInjector) activity.getApplication();
            }
        }
        // A null activity also ends here with IllegalArgumentException in this stub, unlike
        // dagger-android, which calls getApplication() on it and throws NullPointerException.
        if (holder == null) {
            throw new IllegalArgumentException(
                    "No HasSupportFragmentInjector found for " + fragment.getClass().getName());
        }
        AndroidInjector<Fragment> injector = holder.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(
                    holder.getClass().getName() + ".supportFragmentInjector() returned null");
        }
        injector.inject(fragment);
    }
}
