/*
 * Eligible only when text is exactly 9 followed by seven digits and status is not
 * AddMobileNumberSubtitleRes; a null status passes.
 */
package topup.validation

import addproduct.AddMobileNumberLabelRes.AddMobileNumberSubtitleRes
import ui.composable.model.ResourceProvider

class PhoneNumberEligibilityChecker {

    fun isEligible(text: String, status: ResourceProvider?): Boolean {
        val isValidFormat = Regex("^9\\d{7}$").matches(text)

        return isValidFormat && status != AddMobileNumberSubtitleRes
    }
}
