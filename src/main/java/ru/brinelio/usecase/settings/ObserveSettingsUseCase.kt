/*
 * Streaming use case that takes no params (Void) and forwards the Toggle values from the settings
 * repository's loadSoundSettings. postExecutionThread is handed to the ObservableUseCase base.
 */
package ru.brinelio.usecase.settings

import io.reactivex.Observable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.model.Toggle
import ru.brinelio.repository2.WordRepository
import ru.brinelio.interactor.ObservableUseCase

class ObserveSettingsUseCase(private val settingsRepository: WordRepository,
                             postExecutionThread: ObservableSource
) : ObservableUseCase<Toggle, Void>(postExecutionThread) {

    override fun buildUseCaseObservable(params: Void?): Observable<Toggle> {
        return settingsRepository.loadSoundSettings()
    }
}
