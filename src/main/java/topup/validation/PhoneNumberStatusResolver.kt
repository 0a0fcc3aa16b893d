package topup.validation

import addproduct.AddMobileNumberLabelRes.AddMobileNumberSubtitleRes
import ui.composable.model.ResourceProvider

class PhoneNumberStatusResolver {

    fun resolvePhoneNumberStatus(
        text: String,
        accountNumber: ResourceProvider?
    ): ResourceProvider? {

        val isValidNumber = Regex("^9\\d{7}$").matches(text)

        // A bad format always yields the invalid-number label; otherwise the given status is returned unchanged,
        // null included.
        return if (!isValidNumber) {
            AddMobileNumberSubtitleRes
        } else if (accountNumber == null) {
            null
        } else {
            accountNumber
        }
    }
}
