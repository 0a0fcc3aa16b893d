package addproduct

import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

/**
 * Holds the mobile number field: digits only, capped at eight characters.
 */
class AddMobileNumberInputState(
    msisdn: String,
    hasError: Boolean,
    validate: (String) -> Boolean,
    errorFor: (String) -> ResourceProvider?
) : TextFieldState(
    // Every character that is not a digit is filtered out of the input
    msisdn, hasError, validate, errorFor,
    "[^0-9]", MAX_LENGTH,
) {
    companion object {
        /**
         * Input longer than eight digits is not accepted by the field.
         */
        private const val MAX_LENGTH = 8
    }
}
