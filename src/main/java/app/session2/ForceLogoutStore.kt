/*
 * Passes the version to the payment API's fetchPaymentById, then logs a stored message; if the
 * call throws, it logs the exception instead and swallows it.
 */
package app.session2

import app.logging.Logger
import app.payments2.PaymentApi

class ForceLogoutStore(private val repository: PaymentApi) {
    suspend fun storeForceLogoutVersion(version: Long) {
        try {
            repository.fetchPaymentById(version)
            Logger.tagged(ForceLogoutStore::class.java.simpleName).d("new force logout version: $version stored")
        } catch (e: Exception) {
            Logger.tagged(ForceLogoutStore::class.java.simpleName).d(e)
        }
    }
}
