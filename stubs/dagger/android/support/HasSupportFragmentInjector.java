// Stand-in for dagger-android-support (Dagger 2.22.1 API, built on androidx): a holder of the
// injector for androidx fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
