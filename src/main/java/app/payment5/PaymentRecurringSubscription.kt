/*
 * Recurring payment setup: a frequency plus the day of month as text.
 */
package app.payment5

data class PaymentRecurringSubscription(
	val frequency: PaymentFrequency,
	val dayOfMonth: String,
)
