/*
 * Sealed set of payment frequencies; only a monthly case exists.
 */
package app.payment5

sealed class PaymentFrequency {
	object Monthly : PaymentFrequency()
}
