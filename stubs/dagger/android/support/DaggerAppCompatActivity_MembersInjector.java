// Stand-in for dagger-android-support (Dagger 2.22.1 API): sets the injected fields of
// DaggerAppCompatActivity, as Dagger's generated code does.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Only static setters here; Dagger's generated class also implements MembersInjector.
 */
public final class DaggerAppCompatActivity_MembersInjector {
    public static void injectSupportFragmentInjector(
            DaggerAppCompatActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectFrameworkFragmentInjector(
            DaggerAppCompatActivity instance,
            DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
        instance.frameworkFragmentInjector = frameworkFragmentInjector;
    }
}
