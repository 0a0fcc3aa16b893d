/*
 * Returns the NortaLiaState from PaymentApi.fetchPayments() unmapped; any exception from that call
 * reaches the caller.
 */
package nortalia

import app.nortalia.item.NortaLiaState
import app.payments2.PaymentApi

/** The free apps shown in Discover (D-OTP `settings/free-apps`), through the settings repository. */
class GetNortaLiaUseCase(private val repository: PaymentApi) {
    suspend fun execute(): NortaLiaState = repository.fetchPayments()
}
