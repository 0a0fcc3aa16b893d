/*
 * True only when text is 9 followed by seven digits and status is null.
 */
package topup.validation

import ui.composable.model.ResourceProvider

class PhoneNumberUnlinkedChecker {

    fun isUnlinked(text: String, status: ResourceProvider?): Boolean {
        val isValidFormat = Regex("^9\\d{7}$").matches(text)

        return isValidFormat && status == null
    }
}
