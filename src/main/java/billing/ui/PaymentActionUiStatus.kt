/*
 * Maps each payment action state to a title string resource.
 */
package billing.ui

import Za.StringResIds

sealed class PaymentActionUiStatus(val titleResId: Int) {
    data object EnabledUiStatus : PaymentActionUiStatus(StringResIds.paymentActionEnabledTitle)
    data object DisabledUiStatus : PaymentActionUiStatus(StringResIds.paymentActionDisabledTitle)
    /**
     * Reuses the enabled title, so by title alone pin-pending matches EnabledUiStatus.
     */
    data object PinPendingUiStatus : PaymentActionUiStatus(StringResIds.paymentActionEnabledTitle)
}
