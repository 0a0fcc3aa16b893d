/*
 * Writes the given map to the repository through update, unchanged.
 */
package app.data

import storage.DataRepository

/**
 * 保存数据映射
 */
class MapSaver(
    private val repository: DataRepository
) {

    suspend fun saveMap(map: HashMap<String, Any?>) {
        repository.update(map)
    }
}
