/*
 * Successful scratch-card redeem result, whose toText builds the message from the dependant
 * details and the success message. hasTitle stays false because its setter is private and nothing
 * here assigns it.
 */
package app.voucher

import Za.StringResIds
import util.model.TextBuilder

data class SuccessScratchCardResult(
    val successMessage: String?,
    val buttonTextRes: Int,
    val dependantName: String?,
    val dependantMsisdn: String?
) : RedeemResult {

    override var hasTitle: Boolean = false
        private set

    fun toText(): TextBuilder {
        // Null or empty parts are dropped, so "A" and "" gives "A", "A" and "B" gives "A - B", and
        // no parts gives "".
        val text = listOfNotNull(
            dependantName?.takeIf { it.isNotEmpty() },
            dependantMsisdn?.takeIf { it.isNotEmpty() },
        ).joinToString(separator = " - ")

        return TextBuilder.ResourceText(
            resId = StringResIds.scratchCardSuccessText,
            params = arrayOf(
                text,
                successMessage.orEmpty()
            ),
        )
    }
}
