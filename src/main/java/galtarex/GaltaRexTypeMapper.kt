/*
 * Translates a raw history entry type into a top-up kind. Only the four constant strings match,
 * and any other value or null yields null, which makes the history mapper drop that entry.
 */
package galtarex

import app.topup.model.TopUpKind

class GaltaRexTypeMapper {
    fun mapType(type: String?): TopUpKind? {
        return when (type) {
            SMS_TYPE -> TopUpKind.Sms
            VOICE_TYPE -> TopUpKind.Voice
            DATA_TYPE -> TopUpKind.Data
            ROAMING_TYPE -> TopUpKind.Bundle2
            else -> null
        }
    }

    companion object {
        private const val SMS_TYPE = "scratch"
        private const val VOICE_TYPE = "moneyTransfer"
        private const val DATA_TYPE = "postpaid"
        private const val ROAMING_TYPE = "visa"
    }
}
