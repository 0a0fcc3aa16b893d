package addproduct

import callback.OneArgFunction

/**
 * Callbacks for the number-entry screen, one function per input, validation or navigation action.
 */
data class AddMobileNumberDefaultUiEvent(
    val proceedToOtp: OneArgFunction,
    val updateMsisdn: OneArgFunction,
    val errorValidator: OneArgFunction,
    val errorValidation: OneArgFunction,
    val isButtonEnable: OneArgFunction,
)
