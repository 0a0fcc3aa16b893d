/*
 * Builds the text field state for a display name: it starts from the given name and enabled flag,
 * checks input with the supplied functions and caps length at 30.
 */
package personaldetails

import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

class DisplayNameField(
    name: String,
    enabled: Boolean,
    isDisplayNameValid: (String) -> Boolean,
    displayNameValidation: (String) -> ResourceProvider?
) : TextFieldState(
    initialText = name,
    initiallyEnabled = enabled,
    validator = isDisplayNameValid,
    errorFor = displayNameValidation,
    maxLength = 30
){

    companion object
}
