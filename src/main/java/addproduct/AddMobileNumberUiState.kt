/*
 * Models each screen of the add-mobile-number flow as one case of a sealed hierarchy, so an
 * exhaustive when must cover the default, OTP, success, business-error and error cases. Each
 * interactive case carries its own event callbacks.
 */
package addproduct

import auth.otp.OtpVerifyStatus

sealed class AddMobileNumberUiState {

    data class AddMobileNumberDefaultUiState(
        val msisdn: String,
        val onEvent: AddMobileNumberDefaultUiEvent
    ) : AddMobileNumberUiState()

    /**
     * verifyGenericOtpUiStatus stays SuccessGenericOtpStatus unless the caller passes another
     * verification status.
     */
    data class AddMobileNumberOtpUiState(
        val msisdn: String,
        val uuid: String,
        val expiration: Long,
        val verifyGenericOtpUiStatus: OtpVerifyStatus = OtpVerifyStatus.SuccessGenericOtpStatus,
        val onEvent: AddMobileNumberOtpUiEvent
    ) : AddMobileNumberUiState()

    data object AddMobileNumberSuccessUiState : AddMobileNumberUiState()

    data class AddMobileNumberBusinessError(
        val businessError: String,
        val resultDialogButtons: List<Any>,
        val onEvent: AddMobileNumberEvent
    ) : AddMobileNumberUiState()

    data class AddMobileNumberErrorUiState(
        val onEvent: AddMobileNumberErrorUiEvent
    ) : AddMobileNumberUiState()
}
