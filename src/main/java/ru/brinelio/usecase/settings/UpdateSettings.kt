/*
 * Passes a list of migration actions, each taking an old and a new version number, to the
 * repository's updateSettings and returns its Completable. When the actions run, and with which
 * versions, is left to the repository.
 */
package ru.brinelio.usecase.settings

import io.reactivex.Completable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.CompletableUseCase
import ru.brinelio.repository2.WordRepository

/**
 * Brings the stored settings up to date, running the given migrations once.
 */
class UpdateSettings(private val settingsRepository: WordRepository,
                     postExecutionThread: ObservableSource
) : CompletableUseCase<UpdateSettings.UpdateSettingsParams>(postExecutionThread) {

    override fun buildUseCaseCompletable(params: UpdateSettingsParams?): Completable {
        // Null params throw IllegalArgumentException; an empty action list is passed on unchanged.
        if (params == null) throw IllegalArgumentException("params cannot be null")
        return settingsRepository.updateSettings(params.actions)
    }

    data class UpdateSettingsParams(val actions: List<(oldVersion: Int, newVersion: Int) -> Unit>) {
        companion object {
            fun of(actions: List<(oldVersion: Int, newVersion: Int) -> Unit>) = UpdateSettingsParams(actions)
        }
    }
}
