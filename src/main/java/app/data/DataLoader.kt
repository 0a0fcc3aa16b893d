/*
 * Submits an optional query with CVM sources to the repository and returns its result.
 */
package app.data

import storage.DataRepository
import app.cvm.CvmResult
import app.cvm.CvmSource
import app.logging.Logger

/**
 * 加载数据
 */
class DataLoader(
    private val repository: DataRepository
) {

    suspend fun loadData(
        query: String? = null,
        cvmSources: Array<CvmSource>
    ): CvmResult = try {
        repository.submit(
            query,
            *cvmSources
        )
    } catch (throwable: Exception) {
        // A failed submit is logged under the class name and returns CvmResult.Empty instead of
        // throwing the Exception.
        Logger.tagged(this::class.simpleName.toString()).d(throwable)
        CvmResult.Empty
    }
}
