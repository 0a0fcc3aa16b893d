/*
 * Models activation outcomes: a success carrying iccid and activation code, a business error with
 * optional text, or a bare error.
 */
package result

sealed interface ActivationResult {

    data class BusinessError(
        val businessError: String?,
    ) : ActivationResult

    data class SuccessResult(
        val iccid: String,
        val activationCode: String,
    ) : ActivationResult

    data object ErrorResult : ActivationResult
}
