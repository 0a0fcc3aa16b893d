/*
 * Turns a selected dependant's name, number and status into display text and an accessibility
 * string.
 */
package dependant.ui.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.fetch.spaceOutDigits
import Za.StringResIds
import util.model.TextBuilder

data class SelectedDependantUiItem(
    val dependantName: String?,
    val dependantMsisdn: String?,
    val selectedDependantStatus: SelectedDependantUiStatus
) {
    @Composable
    fun getContentDescription(): String {
        // When enabled, the enabled label is joined after the description with one space, and
        // either branch then goes through spaceOutDigits.
        return if (selectedDependantStatus.enabled) {
            "${getDescriptionText().build()} ${stringResource(StringResIds.enabledStatusLabel)}"
        } else {
            getDescriptionText().build()
        }.spaceOutDigits()
    }

    fun getDescriptionText(): TextBuilder {
        // A null or blank name falls back to the number alone, which is empty if the number is
        // null too.
        val builder = if (dependantName.isNullOrBlank()) {
            TextBuilder.PlainText(dependantMsisdn.orEmpty())
        } else {
            val args: Array<Any> = arrayOf(dependantName, dependantMsisdn.orEmpty())
            TextBuilder.ResourceText(StringResIds.dependantNameAndMsisdn, args)
        }
        return builder
    }
}
