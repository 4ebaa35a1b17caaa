/*
 * Dagger module for the words list fragment's injector: it binds WordsListRouterImpl as
 * WordsListRouter and provides two Int resource ids from the curtain providers.
 */
package ru.brinelio.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.brinelio.di.splash.WordsListRouterImpl
import ru.brinelio.game.curtain.WordsListRouter

@Module
abstract class WordsListFragmentModule {
    @Binds
    abstract fun bindWordsListRouter(wordsListRouterImpl: WordsListRouterImpl): WordsListRouter

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun getLeftCurtainResId(): Int = 2131231041

        @Provides
        @JvmStatic
        fun getRightCurtainResId(): Int = 2131231061
    }
}
