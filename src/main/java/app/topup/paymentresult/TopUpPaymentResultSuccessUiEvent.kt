/*
 * Carries the success screen's callbacks, which the success state holds as onEvent.
 */
package app.topup.paymentresult

data class TopUpPaymentResultSuccessUiEvent(
    val logAnalyticEvent: (TOPUP_EVENT) -> Unit,
    val onPermissionUpdate: (Boolean) -> Unit,
    val onTextButtonClick: () -> Unit,
    val updateHasAlreadyRequestedPermission: () -> Unit
)
