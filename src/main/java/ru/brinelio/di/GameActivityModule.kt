package ru.brinelio.di

import android.app.Activity
import android.content.Context
import app.billing.b_2
import app.billing.k
import c.d.a.b.d_2
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import ru.brinelio.bak.R
import ru.brinelio.di.game.ActivityDisplayInfo
import ru.brinelio.di.game.DisplayInfo
import ru.brinelio.ui.Loader
import ru.brinelio.ui.LoaderImpl
import ru.brinelio.view.game.GameActivity
import ru.brinelio.view.settings.SettingsFragment
import ru.brinelio.view.wordgame.WordGameFragment
import ru.brinelio.view.wordslist.WordsListFragment

@Module
abstract class GameActivityModule {
    /**
     * Bindings that ask for a plain Activity receive the GameActivity.
     */
    @Binds
    abstract fun bindGameActivityToActivity(gameActivity: GameActivity): Activity

    @Binds
    abstract fun bindLoader(loaderImpl: LoaderImpl): Loader

    @ContributesAndroidInjector
    abstract fun settingsFragment(): SettingsFragment

    @ContributesAndroidInjector(modules = [WordGameFragmentModule::class])
    abstract fun wordGameFragment(): WordGameFragment

    @ContributesAndroidInjector(modules = [WordsListFragmentModule::class])
    abstract fun wordsListFragment(): WordsListFragment

    @Module
    companion object {
        @Provides
        @Named("is_bashkir")
        @JvmStatic
        fun isBashkir(context: Context): Boolean =
            context.resources.getBoolean(R.bool.is_bashkir)

        @JvmStatic
        @Provides
        fun provideLoader(gameActivity: GameActivity): DisplayInfo = ActivityDisplayInfo(gameActivity)

        @Provides
        @JvmStatic
        fun getLayoutId(): Int = 2131230818

        @Provides
        @JvmStatic
        fun provideClient(clientFactory: d_2): b_2 {
            return k(clientFactory)
        }
    }
}
