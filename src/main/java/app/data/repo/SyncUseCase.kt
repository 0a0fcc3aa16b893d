/*
 * Calls the repository's refundPayment without arguments and wraps the result in ManageCardLoaded;
 * any Exception is logged at debug level and turned into CardAction.None.
 */
package app.data.repo

import app.logging.Logger
import app.payment4.CardAction
import app.payment4.ManageCardLoaded
import payment4.PaymentApi as Repository

class SyncUseCase(
    private val repository: Repository
) {

    suspend fun sync(): CardAction =
        try {
            repository.refundPayment().let { ManageCardLoaded(it) }
        } catch (e: Exception) {
            Logger.tagged(SyncUseCase::class.simpleName.toString()).d(e)
            CardAction.None
        }
}
