/*
 * Turns a remote activation response into a result by its code string alone: "200" is success,
 * "INVALID_PIN" is an invalid-pin result, and any other value falls back to the generic error
 * result.
 */
package alritia.mapping

import billing.ActivateAlriTiaResult
import billing.ActivateAlriTiaResult.ErrorActivateAlriTiaResult
import billing.ActivateAlriTiaResult.InvalidPinActivateAlriTiaResult
import billing.ActivateAlriTiaResult.SuccessActivateAlriTiaResult
import net.landevan.meltalix.data.billing.alritia.model.RemoteActivateAlriTiaResponse

class ActivateAlriTiaResponseMapper {
    fun map(response: RemoteActivateAlriTiaResponse): ActivateAlriTiaResult = when(response.code) {
        "200" -> SuccessActivateAlriTiaResult
        "INVALID_PIN" -> InvalidPinActivateAlriTiaResult
        else -> ErrorActivateAlriTiaResult
    }

    companion object
}
