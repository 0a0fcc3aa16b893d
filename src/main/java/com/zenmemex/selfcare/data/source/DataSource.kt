package com.zenmemex.selfcare.data.source

import com.zenmemex.selfcare.data.source.local.LocalDataSource
import com.zenmemex.selfcare.data.source.memory.MemoryDataSource
import com.zenmemex.selfcare.data.source.remote.RemoteDataSource

/**
 * Single entry point combining the local and remote contracts, with extra cache control over the
 * in-memory layer.
 */
interface DataSource : LocalDataSource, RemoteDataSource {
    /**
     * Clear cache.
     */
    override fun clear()

    /**
     * Clears specific cache designated by [cache].
     * @param cache [MemoryDataSource.Cache] to be cleared.
     */
    fun clearCache(cache: MemoryDataSource.Cache)

    /**
     * Keeps [accessToken] in memory, where accessToken reads it before the saved one.
     */
    fun cacheAccessToken(accessToken: String)
}
