/*
 * Calls the repository's confirmPayment with the query, wrapping the result in ManageCardLoaded,
 * or logs any Exception and returns CardAction.None. The invoke operator forwards to search, so an
 * instance can be called like a function.
 */
package app.data.repo

import app.logging.Logger
import app.payment4.CardAction
import app.payment4.ManageCardLoaded
import payment4.PaymentApi as Repository

class SearchUseCase(
    private val repository: Repository
) {

    suspend fun search(query: String): CardAction =
        try {
            repository.confirmPayment(query).let { ManageCardLoaded(it) }
        } catch (e: Exception) {
            Logger.tagged(SearchUseCase::class.simpleName.toString()).d(e)
            CardAction.None
        }

    suspend operator fun invoke(query: String): CardAction = search(query)
}
