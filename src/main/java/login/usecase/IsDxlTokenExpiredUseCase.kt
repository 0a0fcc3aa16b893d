/*
 * Reads a flag from the dashboard cache on each call; nothing is computed here.
 */
package login.usecase

import dashboard.cache.DashboardCache

/** Whether the backend (DXL) token has expired (or is about to), from the expiry the last login stored. */
class IsDxlTokenExpiredUseCase(private val dashboardCache: DashboardCache) {
    fun isExpired(): Boolean = dashboardCache.isDxlTokenExpired
}
