/*
 * Dagger module for GameActivity's injector. It binds the activity and LoaderController to their
 * interfaces and generates child injectors for three fragments, two of which get their own
 * modules. Its static providers supply a boolean resource flag, activity-backed display info, an
 * Int resource id and a billing client. Fragments injected through these child injectors can use
 * every binding made here.
 */
package ru.brinelio.di

import android.app.Activity
import android.content.Context
import app.billing.RxBillingClient
import app.billing.RxBillingImpl
import com.gen.rxbilling.connection.BillingClientFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import ru.brinelio.bak.R
import ru.brinelio.di.game.ActivityDisplayInfo
import ru.brinelio.di.game.DisplayInfo
import ru.brinelio.di.game.Loader
import ru.brinelio.di.game.LoaderController
import ru.brinelio.view.game.GameActivity
import ru.brinelio.presenters.board.WordGameFragment
import ru.brinelio.presenters.main.MainView
import ru.brinelio.wordslist.WordsListFragment

@Module
abstract class GameActivityModule {
    /**
     * Lets dependencies that ask for a plain Activity receive the GameActivity.
     */
    @Binds
    abstract fun bindGameActivityToActivity(gameActivity: GameActivity): Activity

    @Binds
    abstract fun bindLoader(loaderImpl: LoaderController): Loader

    @ContributesAndroidInjector
    abstract fun settingsFragment(): MainView

    @ContributesAndroidInjector(modules = [WordGameFragmentModule::class])
    abstract fun wordGameFragment(): WordGameFragment

    @ContributesAndroidInjector(modules = [WordsListFragmentModule::class])
    abstract fun wordsListFragment(): WordsListFragment

    @Module
    companion object {
        /**
         * Unscoped, so the resource boolean is read again for each injection that requests it.
         */
        @Provides
        @Named("is_bashkir")
        @JvmStatic
        fun isBashkir(context: Context): Boolean =
            context.resources.getBoolean(R.bool.is_bashkir)

        @JvmStatic
        @Provides
        fun provideDisplayInfo(gameActivity: GameActivity): DisplayInfo = ActivityDisplayInfo(gameActivity)

        @Provides
        @JvmStatic
        fun getBackgroundResId(): Int = 2131230818

        @Provides
        @JvmStatic
        fun provideClient(clientFactory: BillingClientFactory): RxBillingClient {
            return RxBillingImpl(clientFactory)
        }
    }
}
