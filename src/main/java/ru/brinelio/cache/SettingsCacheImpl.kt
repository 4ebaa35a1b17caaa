/*
 * Keeps sound settings and an update version in the default shared preferences through one
 * RxSharedPreferences wrapper. Reads map the stored flag through SoundSettings into a
 * SoundSettingsEntity, saves map it the other way, and updateSettings hands the stored version to
 * MigrationChain.
 */
package ru.brinelio.cache

import android.content.Context
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.cache.mapper.SoundSettingsCacheMapper
import ru.brinelio.cache.model.SoundSettings
import ru.brinelio.repository.source.SoundSettingsDataSource
import ru.brinelio.repository.entity.SoundSettingsEntity

class SettingsCacheImpl(context: Context,
                        private val soundSettingsCacheMapper: SoundSettingsCacheMapper)
  : SoundSettingsDataSource {

  internal val rxPreferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))

  override fun getSoundSettings(): Observable<SoundSettingsEntity> {
    // With nothing saved the flag reads as true. The observable emits the current value and then
    // each later change.
    return rxPreferences.getBoolean(KEY_IS_SOUND_ENABLED, true)
        .asObservable()
        .map { isEnabled -> SoundSettings(isEnabled) }
        .map { soundSettingsCacheMapper.mapFromCached(it) }
  }

  override fun saveSoundSettings(entity: SoundSettingsEntity): Completable {
    return Completable.create { emitter ->
      if (emitter.isDisposed) return@create
      rxPreferences
          .getBoolean(KEY_IS_SOUND_ENABLED)
          .set(soundSettingsCacheMapper.mapToCached(entity).isEnabled)
      emitter.onComplete()
    }
  }

  override fun updateSettings(actions: List<(oldVersion: Int, newVersion: Int) -> Unit>): Completable {
    return rxPreferences.getInteger(KEY_UPDATE_VERSION, 0)
        .asObservable()
        .first(0)
        .flatMapCompletable(MigrationChain(this, actions))
  }

  companion object {
    private const val KEY_IS_SOUND_ENABLED = "SettingsCacheImpl.isSoundEnabled"
    private const val KEY_UPDATE_VERSION = "SettingsCacheImpl.updateVersion"
  }
}
