/*
 * Delegates token fetching to the repository; any exception is logged at debug level under the
 * class's simple name and returned as the shared ErrorResult instance.
 */
package login.token

import app.logging.Logger
import subscription.DeleteMelsaVikSubscriptionResult
import token.TokenRepository

class FetchTokenUseCase(private val repository: TokenRepository) {
    @Suppress("CatchGeneralException")
    suspend fun fetchToken(code: String?): DeleteMelsaVikSubscriptionResult =
        try {
            repository.fetchToken(code)
        } catch (e: Exception) {
            Logger.tagged(FetchTokenUseCase::class.simpleName.toString()).d(e)
            DeleteMelsaVikSubscriptionResult.ErrorResult.instance
        }
}
