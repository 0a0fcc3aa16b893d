/*
 * Keeps the session token and service lists in plain fields that last only as long as this
 * instance. isLoggedIn is derived from the token, so clearing the whole cache also marks the
 * session as logged out.
 */
package com.zenmemex.selfcare.data.source.memory

import com.zenmemex.selfcare.data.objects.services.ActiveService
import com.zenmemex.selfcare.data.objects.services.Service

class MemoryRepository : MemoryDataSource {

    /**
     * Only cacheAccessToken and clearCache can change this, because the setter is private.
     */
    override var accessToken: String? = null
        private set

    private var services: List<Service>? = null
    private var activeServices: List<ActiveService>? = null

    override val isLoggedIn: Boolean
        get() = accessToken != null

    override fun cacheAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }

    override fun getServices(): List<Service>? {
        return services
    }

    override fun setServices(serviceList: List<Service>?) {
        // Stores a copy, so later changes to the caller's list do not alter the cache.
        services = ArrayList(serviceList)
    }

    override fun getCybee(): List<ActiveService>? {
        return activeServices
    }

    override fun setCybee(activeServiceList: List<ActiveService>?) {
        activeServices = ArrayList(activeServiceList)
    }

    /**
     * Leaves the token and the other list untouched; the matching getter then returns null until
     * its list is set again.
     */
    override fun clearCache(cache: MemoryDataSource.Cache) {
        when (cache) {
            MemoryDataSource.Cache.SERVICES -> services = null
            MemoryDataSource.Cache.ACTIVE_SERVICES -> activeServices = null
        }
    }

    override fun clearCache() {
        services = null
        activeServices = null
        accessToken = null
    }
}
