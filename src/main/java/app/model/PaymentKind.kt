/*
 * Three payment kinds as singleton objects, compared by identity rather than value.
 */
package app.model

sealed class PaymentKind {
    object PaymentKindOne : PaymentKind()
    object PaymentKindTwo : PaymentKind()
    object PaymentKindThree : PaymentKind()
}
