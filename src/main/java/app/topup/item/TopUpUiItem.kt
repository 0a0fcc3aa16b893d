/*
 * Holds the top-up form choices, all null by default. From them it derives whether a recurring or
 * one-time purchase can proceed, and a label for the chosen number.
 */
package app.topup.item

import app.payment.model.PaymentMethodUiType
import Za.StringResIds
import evbevo.DigitalOption
import topup.selectoffering.EvlaVelUiItem
import util.model.TextBuilder

data class TopUpUiItem(
    val tempSelectedMsisdn: String? = null,
    val tempSelectedDependantName: String? = null,
    val msisdn: String? = null,
    val dependantName: String? = null,
    val digitalSelection: DigitalOption? = null,
    val offering: EvlaVelUiItem? = null,
    val paymentMethod: PaymentMethodUiType? = null,
    val recurringDay: Int? = null
) {
    /**
     * Applies the same checks as isOneTimeReady plus a chosen recurring day. The temp fields and
     * digitalSelection are never checked.
     */
    fun isRecurringReady(): Boolean {
        return msisdn != null &&
                offering?.cardId != null &&
                paymentMethod != null &&
                recurringDay != null
    }

    fun isOneTimeReady(): Boolean {
        return msisdn != null &&
                offering?.cardId != null &&
                paymentMethod != null
    }

    fun toDisplayText(): TextBuilder? {
        return when {
            // When both are present, the result is a formatted resource with the name first, then
            // msisdn. Otherwise the name alone wins over msisdn, and the result is null when
            // neither is set.
            dependantName != null && msisdn != null -> {
                TextBuilder.ResourceText(
                    StringResIds.dependantNameWithMsisdn,
                    arrayOf(dependantName, msisdn)
                )
            }
            dependantName != null -> TextBuilder.PlainText(dependantName)
            msisdn != null -> TextBuilder.PlainText(msisdn)
            else -> null
        }
    }
}
