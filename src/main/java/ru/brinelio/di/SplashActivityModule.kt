/*
 * Dagger module for SplashActivity: it binds SplashRouterImpl as the SplashRouter and provides
 * DisplayInfo backed by the splash activity itself.
 */
package ru.brinelio.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.brinelio.di.game.ActivityDisplayInfo
import ru.brinelio.di.game.DisplayInfo
import ru.brinelio.di.splash.SplashRouterImpl
import ru.brinelio.loading.SplashRouter
import ru.brinelio.view.splash.SplashActivity

@Module
abstract class SplashActivityModule {

    @Binds
    abstract fun bindSplashRouter(splashRouterImpl: SplashRouterImpl): SplashRouter

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideDisplayInfo(activity: SplashActivity): DisplayInfo = ActivityDisplayInfo(activity)
    }
}
