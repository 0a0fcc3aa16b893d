/*
 * One charge line of a service bill: a name and its price as text.
 */
package billing.ui

data class ServiceBillChargeUiItem(
    val name: String,
    val price: String,
)
