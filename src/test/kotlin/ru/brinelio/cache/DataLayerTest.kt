package ru.brinelio.cache

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brinelio.c.repository.AccessibilityRepository
import ru.brinelio.c.repository.SoundSettingsRepository
import ru.brinelio.c.repository.WordRepository
import ru.brinelio.cache.db.CachedWordsDatabase
import ru.brinelio.cache.mapper.FinishedWordMapper
import ru.brinelio.cache.mapper.LetterMapper
import ru.brinelio.cache.mapper.SoundSettingsCacheMapper
import ru.brinelio.cache.mapper.SymbolMapper
import ru.brinelio.di.providers.CacheModule
import ru.brinelio.forgetDatabase
import ru.brinelio.di.providers.WordsRawProvider
import ru.brinelio.game.LetterColorPicker
import ru.brinelio.model.Toggle
import ru.brinelio.repository.mapper.AccessibilityMapper
import ru.brinelio.repository.mapper.SoundSettingsMapper
import ru.brinelio.repository.mapper.WordStateMapper
import ru.brinelio.repository.mapper.WordWithAccessibilityMapper
import ru.brinelio.repository.mapper.LetterMapper as DomainLetterMapper
import ru.brinelio.cache.mapper.AccessibilityMapper as CacheAccessibilityMapper

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = CacheModule.provideWordsDatabase(RuntimeEnvironment.getApplication())

    @After
    fun closeDatabase() = forgetDatabase()

    private fun accessibilities(db: CachedWordsDatabase = database) =
        CachedAccessibilityRepository(db, CacheAccessibilityMapper())

    private fun words(db: CachedWordsDatabase = database) = WordRepository(
        WordWithAccessibilityMapper(DomainLetterMapper(), AccessibilityMapper()),
        RawWordsRepository(context, Gson(), LetterMapper(SymbolMapper()), LetterColorPicker(context), WordsRawProvider()),
        WordStateMapper(DomainLetterMapper(), AccessibilityMapper()),
        CachedFinishedWordRepository(db, FinishedWordMapper()),
        accessibilities(db)
    )

    /** Writes run off the main thread, as the use cases run them. */
    private fun Completable.await() = subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun accessRowsAreCreatedOnceAndWordsLoadWithTheirAccess() {
        val repository = AccessibilityRepository(AccessibilityMapper(), accessibilities())
        assertTrue(repository.getAccessibilities().blockingFirst().isEmpty())
        repository.clear().await()
        repository.clear().await()
        assertEquals(listOf(0L to true, 1L to false),
            repository.getAccessibilities().blockingFirst().map { it.accessId to it.enabled })

        val list = words().observeWords().blockingFirst()
        assertEquals(listOf("кот", "дом", "мяч", "лиса", "сова", "рыба"), list.map { it.text })
        assertEquals(listOf(true, true, true, false, false, false), list.map { it.accessibility.enabled })
        assertEquals("кот".toList(), list[0].letters.map { it.character })
        assertFalse(list.any { it.isFinished })
    }

    @Test
    fun finishedWordStaysFinishedAfterTheDatabaseIsReopened() {
        accessibilities().clear().await()
        words().markWordAsFinished("2").await()
        forgetDatabase()

        val reopened = CacheModule.provideWordsDatabase(RuntimeEnvironment.getApplication())
        val list = words(reopened).observeWords().blockingFirst()
        assertEquals(listOf("2"), list.filter { it.isFinished }.map { it.id })
    }

    @Test
    fun soundSettingSurvivesANewCache() {
        fun settings() = SoundSettingsRepository(SoundSettingsMapper(), SettingsCacheImpl(context, SoundSettingsCacheMapper()))
        assertTrue(settings().loadSoundSettings().blockingFirst().enabled)
        settings().saveSoundSettings(Toggle(false)).await()
        assertFalse(settings().loadSoundSettings().blockingFirst().enabled)
    }
}
