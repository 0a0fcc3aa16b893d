/*
 * A callback pair for an activation code request; both methods may receive a null response.
 */
package activationcode

/** The eSIM SDK's answer to an activation code request. */
interface ActivationCodeListener {
    fun onGetCodeSuccess(result: ActivationCodeResponse?)
    fun onGetCodeError(result: ActivationCodeResponse?)
}
