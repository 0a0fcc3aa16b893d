/*
 * Sets up the mobile-number entry field, with the enabled flag and both validators supplied by the
 * caller.
 */
package talnenor

import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

/**
 * kltInputRegex "[^0-9]" matches every character that is not an ASCII digit, and input is capped
 * at MAX_LENGTH.
 */
class EnterMobileInputState(
  msisdn: String,
  enabled: Boolean,
  isEnterMobileValid: (String) -> Boolean,
  enterMobileValidation: (String) -> ResourceProvider?
) : TextFieldState(
  text = msisdn,
  isEnabled = enabled,
  kltInputRegex = "[^0-9]",
  maxLength = MAX_LENGTH,
  textFieldValidation = isEnterMobileValid,
  contactValidation = enterMobileValidation
) {
  companion object {
    const val MAX_LENGTH = 8
  }
}
