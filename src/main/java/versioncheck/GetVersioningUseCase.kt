/*
 * Asks the payment API's fetchHistory for the status. Any Exception is logged and turned into
 * NoUpdate, so a failed check reports no update instead of an error.
 */
package versioncheck

import app.logging.Logger
import app.payments2.PaymentApi
import session.logout.ForceUpdateStatus

/** Whether this version must update or log out, from settings/versioning and the stored logout version. */
class GetVersioningUseCase(private val repository: PaymentApi) {

    suspend fun execute(): ForceUpdateStatus = try {
        repository.fetchHistory()
    } catch (e: Exception) {
        Logger.tagged(GetVersioningUseCase::class.java.simpleName).d(e)
        ForceUpdateStatus.NoUpdate
    }
}
