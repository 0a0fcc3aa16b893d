/*
 * Maps a payment type string to a ContactState by exact, case-sensitive match. Null and unlisted
 * strings give Error.
 */
package app.account.mapper

import app.model.ContactState

class PaymentTypeMapper {
    fun map(paymentType: String?) : ContactState {
        return when (paymentType) {
            "postpaid" -> ContactState.Unknown
            "prepaid" -> ContactState.Loaded
            else -> ContactState.Error
        }
    }

    companion object
}
