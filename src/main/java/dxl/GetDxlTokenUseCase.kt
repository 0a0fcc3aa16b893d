package dxl

import dashboard.cache.DashboardCache

/**
 * The backend (DXL) session token the app is signed in with, as the session stores it; null when
 * there is none.
 */
class GetDxlTokenUseCase(private val dashboardCache: DashboardCache) {

    fun execute(): String? = dashboardCache.getDxlToken().ifEmpty { null }
}
