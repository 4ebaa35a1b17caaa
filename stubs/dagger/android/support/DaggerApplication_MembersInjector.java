// Stand-in for dagger-android-support (Dagger 2.22.1 API): sets the injected field of
// dagger.android.support.DaggerApplication, as Dagger's generated code does.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Only static setters; generated class also implements MembersInjector.
 */
public final class DaggerApplication_MembersInjector {
    public static void injectSupportFragmentInjector(
            DaggerApplication instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }
}
