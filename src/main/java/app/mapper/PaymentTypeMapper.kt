/*
 * Maps payment type strings to ContactState: "postpaid" to Unknown, "prepaid" to Loaded, anything
 * else or null to Error.
 */
package app.mapper

import app.model.ContactState

class PaymentTypeMapper {
    fun parsePaymentType(value: String?): ContactState =
        when (value) {
            "postpaid" -> ContactState.Unknown
            "prepaid" -> ContactState.Loaded
            else -> ContactState.Error
        }

    companion object
}
