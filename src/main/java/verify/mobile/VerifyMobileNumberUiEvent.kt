/*
 * The verify screen is either an error case without callbacks or a default case carrying them.
 */
package verify.mobile

sealed class VerifyMobileNumberUiEvent {

    data object Error : VerifyMobileNumberUiEvent()

    data class Default(
        val onEvent: VerifyMobileNumberDefaultUiEvent
    ) : VerifyMobileNumberUiEvent()
}
