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
import ru.brinelio.presentation.wordgame.WordGamePresenter
import ru.brinelio.presentation.wordgameitem.WordGameItemPresenter
import ru.brinelio.presentation.wordgameitem.WordGameRouter
import ru.brinelio.route.WordGameRouterImpl
import ru.brinelio.view.wordgameitem.WordGameItemFragment

@Module
abstract class WordGameFragmentModule {
    /**
     * Anything asking for a GameFinishedListener here receives the word game presenter.
     */
    @Binds
    abstract fun bindToGameFinishedListenr(presenter: WordGamePresenter): WordGameItemPresenter.GameFinishedListener

    @Binds
    abstract fun bindWordGameRouter(router: WordGameRouterImpl): WordGameRouter

    @ContributesAndroidInjector
    abstract fun wordGameItemFragment(): WordGameItemFragment

    @Module
    companion object {

        @Provides
        @Named("horizontal_area")
        @JvmStatic
        fun provideHorizontalPadding(context: Context, displayManager: DisplayInfo): Size {
            val horizontalPadding = context.resources
                .getDimension(R.dimen.game_word_horizontal_padding)

            return displayManager.getScreenSize(horizontalPadding)
        }
    }
}
