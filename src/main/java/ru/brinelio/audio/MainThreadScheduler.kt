/*
 * Supplies Android's main-thread scheduler as the ObservableSource scheduler, fetched anew on each
 * read.
 */
package ru.brinelio.audio

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.brinelio.data.source.ObservableSource

class MainThreadScheduler: ObservableSource {

	override val scheduler: Scheduler
		get() = AndroidSchedulers.mainThread()
}
