// Stand-in for dagger-android-support (Dagger 2.22.1 API, built on androidx): the module a component
// names to get the dagger-android injector maps (it only includes AndroidInjectionModule).
package dagger.android.support;

import dagger.Module;
import dagger.android.AndroidInjectionModule;

@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {
    private AndroidSupportInjectionModule() {
    }
}
