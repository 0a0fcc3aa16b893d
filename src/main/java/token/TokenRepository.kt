/*
 * Declares one suspending call that takes an optional code and returns a
 * DeleteMelsaVikSubscriptionResult.
 */
package token

import subscription.DeleteMelsaVikSubscriptionResult

/** Exchanges a code for a token, as login.token.FetchTokenUseCase calls it; no class implements it yet. */
interface TokenRepository {
    suspend fun fetchToken(code: String?): DeleteMelsaVikSubscriptionResult
}
