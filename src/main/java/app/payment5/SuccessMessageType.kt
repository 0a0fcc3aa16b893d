/*
 * Sealed kinds of success message; only a default case exists.
 */
package app.payment5

sealed class SuccessMessageType {
    object Default : SuccessMessageType()
}
