package app.product

import app.auth.model.CredentialsLoginResult
import app.session2.TokenRefresher
import events.EventBus
import login.usecase.IsDxlTokenExpiredUseCase
import repository.PhoneNumberRepository
import app.logging.Logger

class ReLoginUseCase(
    private val productsRepository: PhoneNumberRepository,
    private val isDxlTokenExpiredUseCase: IsDxlTokenExpiredUseCase,
    private val silentLoginUseCase: TokenRefresher
) {

    /**
     * Products are loaded even when the silent refresh fails; the unauthorized event is posted
     * first.
     */
    suspend operator fun invoke(): ProductList {
        if (isDxlTokenExpiredUseCase.isExpired()) {
            // Only runs when the token is expired, so valid sessions avoid a refresh call.
            val loginResult = silentLoginUseCase.refreshToken(false)
            if (loginResult !is CredentialsLoginResult.CredentialsLoginSuccessResult) {
                Logger.tagged(ReLoginUseCase::class.simpleName.toString()).d("on re-login process error")
                // Any result other than the success type counts as a failure here.
                EventBus.unauthorizedEvent.post(Unit)
            }
        }
        return productsRepository.loadProducts()
    }

    /** The re-login above, then the session's DXL token (empty when signed out; the repository's getCustomerId reads it), as the post-login pages send it. */
    suspend fun refreshAndLoadProducts(): String {
        invoke()
        return productsRepository.getCustomerId()
    }
}
