package ru.brinelio.cache.dao

import e.a.h_2
import ru.brinelio.cache.model.CachedFinishedWord

/**
 * Subclasses supply getAll, insertAll and deleteAll. replaceAll calls the last two on one list.
 */
abstract class FinishedWordDao {

  abstract fun getAll(): h_2<List<CachedFinishedWord>>

  abstract fun insertAll(finishedWords: List<CachedFinishedWord>)

  abstract fun deleteAll(finishedWords: List<CachedFinishedWord>)

  open fun replaceAll(finishedWords: List<CachedFinishedWord>) {
    insertAll(finishedWords)
    deleteAll(finishedWords)
  }
}
