/*
 * Syncs the repository. Any Exception is logged under the class name and not rethrown.
 */
package app.data

import storage.DataRepository
import app.logging.Logger

/**
 * 更新数据
 */
class Refresher(
    private val repository: DataRepository
) {

    suspend fun refreshAll() =
        try {
            repository.sync()
        } catch (throwable: Exception) {
            Logger.tagged(this::class.simpleName.toString()).d(throwable)
        }
}
