/*
 * Groups the two callbacks the default verify state hands to its screen.
 */
package verify.mobile

data class VerifyMobileNumberDefaultUiEvent(
    val onVerifyClick: (String) -> Unit,
    val initializeVerifiedSuccessfully: () -> Unit
)
