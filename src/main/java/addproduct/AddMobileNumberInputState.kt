package addproduct

import callback.OneArgFunction
import ui.composable.model.TextFieldState

/**
 * Holds the mobile number field: digits only, capped at eight characters.
 */
class AddMobileNumberInputState(
    msisdn: String,
    enabled: Boolean,
    isAddMobileValid: OneArgFunction,
    addMobileValidation: OneArgFunction
) : TextFieldState(
    // Every character that is not a digit is filtered out of the input
    msisdn, enabled, isAddMobileValid, addMobileValidation,
    "[^0-9]", MAX_LENGTH,
) {
    companion object {
        /**
         * Input longer than eight digits is not accepted by the field.
         */
        private const val MAX_LENGTH = 8
    }
}
