/*
 * Five data-free singleton outcomes, such as DocNotSignedResult or DisabledResult, so callers can
 * only branch on which case arrived.
 */
package billing

sealed class AlriTiaResult {
    data object DocNotSignedResult : AlriTiaResult()
    data object PinPendingResult : AlriTiaResult()
    data object InvalidItemisedProductResult : AlriTiaResult()
    data object ErrorAlriTiaResult : AlriTiaResult()
    data object DisabledResult : AlriTiaResult()
}
