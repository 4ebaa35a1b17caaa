/*
 * Each @ContributesAndroidInjector method makes Dagger build an injector subcomponent for the
 * returned activity, with the listed module installed in it.
 */
package ru.brinelio.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.brinelio.view.game.GameActivity
import ru.brinelio.view.splash.SplashActivity

/**
 * The activities that get their objects from the application's component.
 */
@Module
abstract class ActivityModule {
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun splashActivity(): SplashActivity

    @ContributesAndroidInjector(modules = [GameActivityModule::class])
    abstract fun gameActivity(): GameActivity
}
