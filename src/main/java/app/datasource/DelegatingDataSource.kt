/*
 * Adapts a DataSource to DataRepository by forwarding each call one-to-one: sync calls register,
 * submit sends tags, and update sends attributes.
 */
package app.datasource

import app.cvm.CvmSource
import storage.DataRepository

class DelegatingDataSource(private val dataSource: DataSource) : DataRepository {

    override suspend fun sync() {
        dataSource.register()
    }

    override suspend fun submit(key: String?, vararg sourceList: CvmSource) =
        dataSource.sendTags(key, sourceList)

    override suspend fun update(map: HashMap<String, Any?>) {
        dataSource.sendAttributes(map)
    }
}
