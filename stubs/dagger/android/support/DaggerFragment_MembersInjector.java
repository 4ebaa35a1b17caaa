// Stand-in for dagger-android-support (Dagger 2.22.1 API): sets the injected field of
// DaggerFragment, as Dagger's generated code does.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Only static setters; generated class also implements MembersInjector.
 */
public final class DaggerFragment_MembersInjector {
    public static void injectChildFragmentInjector(
            DaggerFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
