package account

import app.session2.TokenRefresher
import dashboard.cache.DashboardCache
import login.usecase.IsLoggedInUseCase
import repository.PhoneNumberRepository

/** The backend (DXL) token of the session, empty when signed out; web pages that need it send it as their authorization. */
class GetDxlTokenUseCase private constructor(private val token: () -> String) {

    constructor(dashboardCache: DashboardCache) : this(dashboardCache::getDxlToken)

    /** As the DI component builds it: the product repository's getCustomerId reads the same token (DashboardCache.getDxlToken). */
    constructor(repository: PhoneNumberRepository, isLoggedInUseCase: IsLoggedInUseCase, tokenRefresher: TokenRefresher) :
        this(repository::getCustomerId)

    operator fun invoke(): String = token()

    /** The same token as the eSIM SDK's token fetcher asks for it: null when there is none. */
    fun execute(): String? = invoke().ifEmpty { null }
}
