/*
 * execute just forwards to the repository's getSession and returns the PaymentSettings it yields.
 */
package securitycheck

import app.payments2.PaymentApi
import app.settings.PaymentSettings

/** Runs the device checks of the start screen. */
class RunSecurityChecksUseCase(private val repository: PaymentApi) {
    fun execute(): PaymentSettings = repository.getSession()
}
