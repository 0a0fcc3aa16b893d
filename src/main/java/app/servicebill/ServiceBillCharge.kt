/*
 * A single charge whose amount and VAT may be null.
 */
package app.servicebill

data class ServiceBillCharge(
    val identifier: String,
    val amount: Double?,
    val vatAmount: Double?,
)
