/*
 * Activation outcome: success, a general error, or an invalid PIN, each a data-free singleton.
 */
package billing

sealed class ActivateAlriTiaResult {
    data object SuccessActivateAlriTiaResult : ActivateAlriTiaResult()
    data object ErrorActivateAlriTiaResult : ActivateAlriTiaResult()
    data object InvalidPinActivateAlriTiaResult : ActivateAlriTiaResult()
}
