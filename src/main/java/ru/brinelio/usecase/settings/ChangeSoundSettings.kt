/*
 * Saves the sound switch by wrapping the boolean from the params in a Toggle, handing it to the
 * repository, and returning the repository's Completable as it is.
 */
package ru.brinelio.usecase.settings

import io.reactivex.Completable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.CompletableUseCase
import ru.brinelio.model.Toggle
import ru.brinelio.repository2.WordRepository

/**
 * Switches the sound on or off.
 */
class ChangeSoundSettings(private val settingsRepository: WordRepository,
                          postExecutionThread: ObservableSource
) : CompletableUseCase<ChangeSoundSettings.ChangeSoundSettingsParams>(postExecutionThread) {

    override fun buildUseCaseCompletable(params: ChangeSoundSettingsParams?): Completable {
        // Null params throw here instead of yielding a Completable.
        if (params == null) throw IllegalArgumentException("params cannot be null")
        return settingsRepository.saveSoundSettings(Toggle(params.isEnabled))
    }

    data class ChangeSoundSettingsParams(val isEnabled: Boolean) {
        companion object {
            /**
             * of is only a named shorthand for the constructor.
             */
            fun of(isEnabled: Boolean) = ChangeSoundSettingsParams(isEnabled)
        }
    }
}
