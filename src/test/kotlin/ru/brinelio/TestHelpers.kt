package ru.brinelio

import ru.brinelio.cache.db.CachedWordsDatabase

/** Closes the app's database singleton, so that the next test opens its own file. */
fun forgetDatabase() {
    val field = CachedWordsDatabase::class.java.getDeclaredField("instance")
    field.isAccessible = true
    (field.get(null) as CachedWordsDatabase?)?.close()
    field.set(null, null)
}
