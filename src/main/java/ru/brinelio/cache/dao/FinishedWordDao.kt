package ru.brinelio.cache.dao

import io.reactivex.Flowable
import ru.brinelio.cache.model.CachedFinishedWord

/**
 * Subclasses supply getAll, insert (or ignore) and update. insertOrUpdate calls the last two on one
 * list, so new rows are added and existing ones rewritten.
 */
abstract class FinishedWordDao {

  abstract fun getAll(): Flowable<List<CachedFinishedWord>>

  abstract fun insert(finishedWords: List<CachedFinishedWord>)

  abstract fun update(finishedWords: List<CachedFinishedWord>)

  open fun insertOrUpdate(finishedWords: List<CachedFinishedWord>) {
    insert(finishedWords)
    update(finishedWords)
  }
}
