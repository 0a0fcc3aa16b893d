/*
 * Bundles callbacks that each take a String: update the number, check for an error, get its error
 * resource, enable the button, and proceed to OTP.
 */
package addproduct

import ui.composable.model.ResourceProvider

data class AddMobileNumberDefaultUiEvent(
    val proceedToOtp: (String) -> Unit,
    val updateMsisdn: (String) -> Unit,
    val errorValidator: (String) -> Boolean,
    val errorValidation: (String) -> ResourceProvider?,
    val isButtonEnable: (String) -> Boolean,
)
