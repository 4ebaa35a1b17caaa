package ru.brinelio.repository.source

import e.a.b_2
import e.a.q
import ru.brinelio.repository.entity.SoundSettingsEntity

interface SoundSettingsDataSource {

    fun saveSoundSettings(entity: SoundSettingsEntity): b_2

    fun loadSoundSettings(): q<SoundSettingsEntity>

    /**
     * Each listener receives an Int index and an Int sound id.
     */
    fun setPointListeners(pointListeners: List<(index: Int, soundId: Int) -> Unit>): b_2
}
