/*
 * Sets up the confirmation field with the same digit regex and length as the entry field.
 */
package talnenor

import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

class ReEnterMobileInputState(
  msisdn: String,
  enabled: Boolean,
  isReEnterMobileValid: (String) -> Boolean,
  reEnterMobileValidation: (String) -> ResourceProvider?
) : TextFieldState(
  text = msisdn,
  isEnabled = enabled,
  kltInputRegex = "[^0-9]",
  maxLength = MAX_LENGTH,
  textFieldValidation = isReEnterMobileValid,
  contactValidation = reEnterMobileValidation
) {
  companion object {
    /**
     * Equals EnterMobileInputState.MAX_LENGTH, so any number that fits the first field also fits
     * this one.
     */
    const val MAX_LENGTH = 8
  }
}
