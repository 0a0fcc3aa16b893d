/*
 * Models the three activation outcomes: success with eSIM identifiers plus optional QR image and
 * PUK, a business error, or a bare error.
 */
package esim.brochure

import errors.BusinessErrorAction as BusinessAction

sealed interface ActivationResult {
    data class SuccessResult(
        val iccid: String,
        val activationCode: String,
        val primaryMsisdn: String,
        val qrImage: String?,
        val puk: String?
    ) : ActivationResult

    /**
     * Both fields are nullable, so message and actions may be absent.
     */
    data class BusinessError(
        val businessError: String?,
        val businessErrorActions: List<BusinessAction>?
    ) : ActivationResult

    data object ErrorResult: ActivationResult
}
