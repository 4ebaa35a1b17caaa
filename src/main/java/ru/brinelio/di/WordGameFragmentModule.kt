/*
 * Dagger module for WordGameFragment's injector. It binds the word game presenter and the router
 * implementation to their interfaces, and contributes a child injector for ScoreView. It also
 * provides the Size named horizontal_area, which comes from a dimension resource and DisplayInfo.
 */
package ru.brinelio.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import ru.brinelio.bak.R
import ru.brinelio.di.game.DisplayInfo
import ru.brinelio.model.Size
import ru.brinelio.di.splash.WordGameRouterImpl
import ru.brinelio.game.board.ScoreView
import ru.brinelio.game.events.ScorePresenterImpl
import ru.brinelio.game.events.WordGameRouter
import ru.brinelio.levels.WordGamePresenter

@Module
abstract class WordGameFragmentModule {
    /**
     * Anything asking for a ScorePresenterImpl.Listener here receives the word game presenter.
     */
    @Binds
    abstract fun bindToGameFinishedListener(presenter: WordGamePresenter): ScorePresenterImpl.Listener

    @Binds
    abstract fun bindWordGameRouter(router: WordGameRouterImpl): WordGameRouter

    /**
     * ScoreView's injector is a child of this fragment's, so ScoreView can receive the listener
     * and router bound here.
     */
    @ContributesAndroidInjector
    abstract fun wordGameItemFragment(): ScoreView

    @Module
    companion object {

        @Provides
        @Named("horizontal_area")
        @JvmStatic
        fun provideHorizontalPadding(context: Context, displayManager: DisplayInfo): Size {
            // getDimension returns the resource value in pixels for the current display, as a
            // Float. It is passed to DisplayInfo.getScreenSize, and the result becomes the
            // horizontal_area binding.
            val horizontalPadding = context.resources
                .getDimension(R.dimen.game_word_horizontal_padding)

            return displayManager.getScreenSize(horizontalPadding)
        }
    }
}
