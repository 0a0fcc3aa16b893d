/*
 * Reads the session token from DashboardCache. invoke returns it as stored, while execute turns an
 * empty token into null for callers that test for null.
 */
package account

import dashboard.cache.DashboardCache

/** The backend (DXL) token of the session, empty when signed out; web pages that need it send it as their authorization. */
class GetDxlTokenUseCase(private val dashboardCache: DashboardCache) {

    operator fun invoke(): String = dashboardCache.getDxlToken()

    /** The same token as the eSIM SDK's token fetcher asks for it: null when there is none. */
    fun execute(): String? = invoke().ifEmpty { null }
}
