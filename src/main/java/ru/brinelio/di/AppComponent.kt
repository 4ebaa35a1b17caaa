/*
 * Dagger root component at application scope. It combines the Android support injection module
 * with the app providers, cache, activity and word-diff modules, and injects BrinelioApplication.
 * Its builder binds the Application instance, so modules can depend on Application directly.
 * setApplication has to be called before build, or Dagger's generated builder rejects the missing
 * instance.
 */
package ru.brinelio.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import ru.brinelio.BrinelioApplication
import ru.brinelio.di.providers.AppProvidersModule
import ru.brinelio.di.providers.CacheModule
import ru.brinelio.di.providers.WordDiffCallbackFactory
import ru.brinelio.widget.BoardLayout

@AppScope
@Component(
    modules = [AndroidSupportInjectionModule::class,
        AppProvidersModule::class,
        CacheModule::class,
        ActivityModule::class,
        WordDiffCallbackFactory::class]
)
interface AppComponent : AndroidInjector<BrinelioApplication> {

    /**
     * Separate member-injection entry, because this injector only covers BrinelioApplication.
     */
    fun inject(boardLayout: BoardLayout)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setApplication(application: Application): Builder

        fun build(): AppComponent
    }
}
