/*
 * Every call suspends; submit takes a nullable key and zero or more CvmSource values.
 */
package storage

import app.cvm.CvmResult
import app.cvm.CvmSource

/** CVM banners: loading the banners of some slots and performing a banner's action. */
interface DataRepository {
    suspend fun sync()

    suspend fun submit(key: String?, vararg sourceList: CvmSource): CvmResult

    suspend fun update(map: HashMap<String, Any?>)
}
