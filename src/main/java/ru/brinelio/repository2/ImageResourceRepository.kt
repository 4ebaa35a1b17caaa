/*
 * Stores image resources by resourceId. isSaved and pathFor let callers find the path without
 * saving a resource twice.
 */
package ru.brinelio.repository2

import io.reactivex.Completable
import io.reactivex.Single
import ru.brinelio.model.ImageResource

interface ImageResourceRepository {
	fun save(imageResource: ImageResource): Completable

	fun loadImageResources(): Single<List<ImageResource>>

	fun isSaved(resourceId: Int): Single<Boolean>

	fun pathFor(resourceId: Int): Single<String>
}
