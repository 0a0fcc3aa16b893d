/*
 * Models payment actions as a closed set of cases. onClick defaults to a no-op, and Retry is the
 * only case that passes a callback to the base class.
 */
package payment2

import app.navigation.GridPosition

sealed class PaymentAction(val onClick: () -> Unit = {}) {
    object Idle : PaymentAction()

    class Retry(
        val retryItem: GridPosition? = null,
        onClick: () -> Unit = {},
    ) : PaymentAction(onClick)

    class JccResult(
        val authorizationCode: String,
        val paymentId: String,
        val onJccResult: (Any?) -> Unit,
    ) : PaymentAction()

    object Closed: PaymentAction()
}
