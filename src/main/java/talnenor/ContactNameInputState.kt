/*
 * Sets up a contact-name text field and hands the caller's validators to TextFieldState.
 */
package talnenor

import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

/**
 * The field starts enabled only if the given name is non-empty, so "" yields a disabled field.
 */
class ContactNameInputState(
  name: String,
  isContactNameValid: (String) -> Boolean,
  contactValidation: (String) -> ResourceProvider?
) : TextFieldState(
  text = name,
  isEnabled = name.isNotEmpty(),
  maxLength = MAX_LENGTH,
  textFieldValidation = isContactNameValid,
  contactValidation = contactValidation
) {
  companion object {
    const val MAX_LENGTH = 22
  }
}
