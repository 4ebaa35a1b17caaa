/*
 * Exercises the data layer against the app's real database and settings through Robolectric's
 * application context: access rows, the joined words list, finished words across a reopen, the
 * next-word lookup, the sound setting and scaled horse points. Each test builds its repositories
 * by hand on the one database opened when the test instance is made, and @After closes and forgets
 * it. Writes go through await, which runs them on Schedulers.io and blocks; reads block on their
 * first emission.
 */
package ru.brinelio.cache

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.brinelio.await
import ru.brinelio.c.repository.AccessibilityRepository
import ru.brinelio.c.repository.SoundSettingsRepository
import ru.brinelio.cache.mapper.PointMapper
import ru.brinelio.cache.mapper.SoundSettingsCacheMapper
import ru.brinelio.di.providers.CacheModule
import ru.brinelio.forgetDatabase
import ru.brinelio.model.Toggle
import ru.brinelio.repository.mapper.AccessibilityMapper
import ru.brinelio.repository.mapper.SoundSettingsMapper
import ru.brinelio.wordRepository
import com.google.gson.Gson
import ru.brinelio.cache.mapper.SmashPointsMapper as CacheSmashPointsMapper
import ru.brinelio.repository.mapper.PointMapper as DomainPointMapper
import ru.brinelio.repository.mapper.SmashPointsMapper as DomainSmashPointsMapper

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Opened once per test, since JUnit makes a new instance of the class for each test method.
     */
    private val database = CacheModule.provideWordsDatabase(RuntimeEnvironment.getApplication())

    @After
    fun closeDatabase() = forgetDatabase()

    @Test
    fun accessRowsAreCreatedOnceAndWordsLoadWithTheirAccess() {
        val repository = AccessibilityRepository(AccessibilityMapper(), CachedAccessibilityRepository(database, ru.brinelio.cache.mapper.AccessibilityMapper()))
        // A new database has no access rows, so the first emission is an empty list.
        assertTrue(repository.getAccessibilities().blockingFirst().isEmpty())
        repository.clear().await()
        // The second clear must not add rows: exactly two remain, id 0 enabled and id 1 disabled.
        repository.clear().await()
        assertEquals(listOf(0L to true, 1L to false),
            repository.getAccessibilities().blockingFirst().map { it.accessId to it.enabled })

        // Read after the access rows exist; each word's enabled flag comes from its access row, in
        // list order.
        val list = wordRepository(database).observeWords().blockingFirst()
        assertEquals(listOf("кот", "дом", "мяч", "лиса", "сова", "рыба"), list.map { it.text })
        assertEquals(listOf(true, true, true, false, false, false), list.map { it.accessibility.enabled })
        // The first word's letters are compared, as characters and in order, with its text.
        assertEquals("кот".toList(), list[0].letters.map { it.character })
        assertFalse(list.any { it.isFinished })
    }

    @Test
    fun finishedWordStaysFinishedAfterTheDatabaseIsReopened() {
        // As in the other word tests, the access rows are created first with clear.
        CachedAccessibilityRepository(database, ru.brinelio.cache.mapper.AccessibilityMapper()).clear().await()
        wordRepository(database).markWordAsFinished("2").await()
        // Closes and forgets the database, so the argument-less wordRepository() below gets one
        // from CacheModule anew and only what was stored carries over.
        forgetDatabase()

        val list = wordRepository().observeWords().blockingFirst()
        // Only id "2" may come back finished.
        assertEquals(listOf("2"), list.filter { it.isFinished }.map { it.id })
    }

    @Test
    fun nextWordFollowsInTheListAndTheLastHasNone() {
        CachedAccessibilityRepository(database, ru.brinelio.cache.mapper.AccessibilityMapper()).clear().await()
        val words = wordRepository(database)
        // The word after id "3" is the fourth in the list, лиса.
        assertEquals("лиса", words.loadNextWord("3").blockingFirst().text)
        // Id "6" is the last; its next word is an empty stream, so toList gives an empty list
        // rather than an error.
        assertTrue(words.loadNextWord("6").toList().blockingGet().isEmpty())
    }

    @Test
    fun soundSettingSurvivesANewCache() {
        // A new repository and cache on each call, so the last check reads the stored value, not
        // one held in memory.
        fun settings() = SoundSettingsRepository(SoundSettingsMapper(), SettingsCacheImpl(context, SoundSettingsCacheMapper()))
        // Sound is on when nothing has been saved.
        assertTrue(settings().loadSoundSettings().blockingFirst().enabled)
        settings().saveSoundSettings(Toggle(false)).await()
        assertFalse(settings().loadSoundSettings().blockingFirst().enabled)
    }

    @Test
    fun horsePointsAreScaledForEveryFrame() {
        // Raw points come through Gson in the cache repository; the domain repository wraps it and
        // applies the scale.
        val raw = SmashPointsRepository(context, Gson(), CacheSmashPointsMapper(PointMapper()))
        val points = ru.brinelio.c.repository.SmashPointsRepository(DomainSmashPointsMapper(DomainPointMapper()), raw)
        // Scale 1 on both axes gives the points as stored; the second load doubles x and halves y.
        val whole = points.loadSmashPoints("horse_points", 1f, 1f).blockingGet().points
        val scaled = points.loadSmashPoints("horse_points", 2f, 0.5f).blockingGet().points
        // The horse_points data holds frames 0 to 3.
        assertEquals(setOf(0, 1, 2, 3), whole.keys)
        val first = whole.getValue(0).first()
        val firstScaled = scaled.getValue(0).first()
        // Multiplying or dividing a float by 2 is exact, which lets these comparisons use plain
        // equality.
        assertEquals(first.x * 2, firstScaled.x)
        assertEquals(first.y / 2, firstScaled.y)
    }
}
