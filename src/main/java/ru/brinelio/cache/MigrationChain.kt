/*
 * Turns a stored version into a Completable that runs every registered migration in list order,
 * then writes -1 to the update-version preference. The next call treats -1 as nothing to migrate.
 */
package ru.brinelio.cache

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class MigrationChain(private val settings: SettingsCacheImpl,
                     private val migrations: List<(oldVersion: Int, newVersion: Int) -> Unit>) : Function<Int, CompletableSource> {
    override fun apply(oldVersion: Int): Completable {
        if (oldVersion == -1) {
            // -1: no migration required
            return Completable.complete()
        }

        val migrationSteps = mutableListOf<Completable>()
        for (migration in migrations) {
            val migrationStep = Completable.create { emitter ->
                if (!emitter.isDisposed) {
                    // Every migration receives -1 as its new version, whatever oldVersion is.
                    migration(oldVersion, -1)
                    emitter.onComplete()
                }
            }

            migrationSteps.add(migrationStep)
        }

        // concat starts each step only after the previous one completes. A throwing migration ends
        // the chain with an error, so the marker is not written.
        return Completable.concat(migrationSteps)
                .andThen(Completable.create { emitter ->
                    if (!emitter.isDisposed) {
                        // when migrated - mark it
                        settings.rxPreferences.getInteger("SettingsCacheImpl.updateVersion").set(-1)

                        emitter.onComplete()
                    }
                })
    }
}
