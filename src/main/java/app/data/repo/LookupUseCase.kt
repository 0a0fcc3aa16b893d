/*
 * Calls the repository's cancelPayment with the query and wraps the result in ManageCardLoaded;
 * any Exception is logged at debug level under this class's name and becomes CardAction.None.
 */
package app.data.repo

import app.logging.Logger
import app.payment4.CardAction
import app.payment4.ManageCardLoaded
import payment4.PaymentApi as Repository

class LookupUseCase(
    private val repository: Repository
) {


    suspend fun find(query: String): CardAction =
        try {
            repository.cancelPayment(query).let { ManageCardLoaded(it) }
        } catch (e: Exception) {
            Logger.tagged(LookupUseCase::class.simpleName.toString()).d(e)
            CardAction.None
        }
}
