/*
 * Callbacks for the top-up history default state; banner callbacks receive the clicked banner's
 * state.
 */
package app.topup.history

import app.datapackage.BannerUiState
import app.productdetails.ProductUiItem

data class GaltaRexDefaultStateUiEvent(
    val onTopUpForFriendClick: (ProductUiItem) -> Unit,
    val onBannerButtonClick: (BannerUiState) -> Unit,
    val onBannerOutlinedButtonClick: (BannerUiState) -> Unit,
)
