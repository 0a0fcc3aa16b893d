/*
 * Three singleton payment states, Pending, Succeeded or Failed; an exhaustive when over them needs
 * no else.
 */
package app.model

sealed class PaymentState {
    object Pending : PaymentState()

    object Succeeded : PaymentState()

    object Failed : PaymentState()
}
