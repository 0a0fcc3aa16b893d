/*
 * Turns the backend's prepaid activation reply into an ActivationResult by switching on
 * response.code.
 */
package esim.activation.prepaid

import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.esim.activate.prepaid.model.RemoteSoltaRoPrepaidResponse
import result.ActivationResult

/**
 * A prepaid activation succeeds only with the profile's iccid and activation code; a
 * "FUSION_ERROR" carries the backend's message in the app's language.
 */
class ActivateESimPrepaidMapper(
    private val localizedStringMapper: LocalizedStringMapper,
) {
    /**
     * Any code other than the two literals, for example "500", falls through to the plain
     * ErrorResult.
     */
    fun map(response: RemoteSoltaRoPrepaidResponse, language: String): ActivationResult = when (response.code) {
        "200" -> if (response.iccid != null && response.activationCode != null) {
            // Both values are required: a "200" reply that carries an iccid but a null
            // activationCode is still reported as an error below.
            ActivationResult.SuccessResult(response.iccid, response.activationCode)
        } else {
            ActivationResult.ErrorResult
        }

        "FUSION_ERROR" -> ActivationResult.BusinessError(
            localizedStringMapper.map(language, response.errorMessageGr, response.errorMessageEn),
        )

        else -> ActivationResult.ErrorResult
    }
}
