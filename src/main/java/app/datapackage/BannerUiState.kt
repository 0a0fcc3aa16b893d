/*
 * Banner states where each subclass sets one field and leaves the other at its default, an empty
 * text or a no-op action.
 */
package app.datapackage

import dialogs.ClickAction

sealed class BannerUiState(
    val retryAction: ClickAction = { },
    val text: String = "",
) {

    class TextState(offeringAmountWithUnit: String) : BannerUiState(
        text = offeringAmountWithUnit
    )
    object HiddenState : BannerUiState()

    class RetryState(onRetryClick: ClickAction) : BannerUiState(
        retryAction = onRetryClick
    )

}
