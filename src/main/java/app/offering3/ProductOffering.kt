/*
 * Holds one product offering as plain immutable values. cardId, offeringValue and quantity are
 * private, so code outside the class cannot read them.
 */
package app.offering3

class ProductOffering(
    val id: String,
    private val cardId: String,
    val type: OfferingType,
    val offeringAmount: String,
    private val offeringValue: String,
    val offeringUnit: String,
    val description: String,
    private val quantity: Int,
    val value: String,
    val isUnlimited: Boolean,
    val name: String,
    val expiry: Long?,
    val minutes: String?,
    val minutesUnit: String,

    val sms: String?,
    val smsUnit: String,

    val data: String?,
    val dataUnit: String
)
