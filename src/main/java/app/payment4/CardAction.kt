/*
 * Sealed card action type, with None as a stateless singleton case.
 */
package app.payment4

sealed class CardAction {
    object None : CardAction()
}
