package alritia.pin.status

import Za.StringResIds

/**
 * code holds a string resource id for the status message, not a numeric status code.
 */
sealed class AlriTiaPinUiStatus(val code:Int) {
    data object ErrorAlriTiaPinUiStatus : AlriTiaPinUiStatus(StringResIds.itemised_bill_pin_error)
    data object InvalidAlriTiaPinUiStatus : AlriTiaPinUiStatus(StringResIds.itemised_bill_pin_invalid)
    data object SuccessAlriTiaPinUiStatus : AlriTiaPinUiStatus(StringResIds.itemised_bill_pin_success)
    /** Nothing entered or checked yet: no message, so no message id. */
    data object Idle : AlriTiaPinUiStatus(0)
}
