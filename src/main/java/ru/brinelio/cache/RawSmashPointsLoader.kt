/*
 * Single source that reads the named raw resource from the app package and parses its JSON into
 * SmashPoints with the repository's Gson. It succeeds with the parsed value, or fails with the
 * parse exception.
 */
package ru.brinelio.cache

import ru.brinelio.cache.model.SmashPoints
import java.io.IOException
import java.io.InputStreamReader
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class RawSmashPointsLoader(private val repository: SmashPointsRepository,
                           private val resourceName: String) : SingleOnSubscribe<SmashPoints> {

    @Throws(IOException::class)
    override fun subscribe(emitter: SingleEmitter<SmashPoints>) {
        if (!emitter.isDisposed) {

            val resources = repository.context.resources
            val applicationContext = repository.context.applicationContext
            // A name with no matching raw resource yields 0.
            val fileId = resources.getIdentifier(resourceName, "raw", applicationContext.packageName)

            // This is opened outside the try, so a missing resource throws here before any reader
            // exists; Single.create routes that exception to onError.
            val raw = resources.openRawResource(fileId)

            val reader = InputStreamReader(raw)

            try {
                val horseStructure = repository.gson.fromJson(
                        reader,
                        SmashPoints::class.java
                )

                emitter.onSuccess(horseStructure)
            } catch (ex: Exception) {
                emitter.onError(ex)
            } finally {
                // Runs after both success and parse failure; closing the reader also closes the
                // raw stream.
                reader.close()
            }
        }
    }
}
