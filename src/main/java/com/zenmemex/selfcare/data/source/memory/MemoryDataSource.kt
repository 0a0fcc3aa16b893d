/*
 * Describes an in-process cache for the current session: the access token plus two service lists,
 * each of which can be cleared alone or all together.
 */
package com.zenmemex.selfcare.data.source.memory

import com.zenmemex.selfcare.data.objects.services.ActiveService
import com.zenmemex.selfcare.data.objects.services.Service

interface MemoryDataSource {
    val isLoggedIn: Boolean
    val accessToken: String?
    fun cacheAccessToken(accessToken: String)
    fun getServices(): List<Service>?
    fun setServices(serviceList: List<Service>?)
    fun getCybee(): List<ActiveService>?
    fun setCybee(activeServiceList: List<ActiveService>?)
    fun clearCache(cache: Cache)
    fun clearCache()
    /**
     * Selects which list clearCache(cache) drops; the token has no entry here, so only the
     * no-argument clearCache() removes it.
     */
    enum class Cache {
        SERVICES, ACTIVE_SERVICES
    }
}
