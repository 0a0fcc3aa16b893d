/*
 * Screen states for top-up history; only DefaultState and DefaultStateWithBanners pass banners,
 * while the error and loading states keep the empty default list.
 */
package app.topup.history

import app.datapackage.BannerUiState
import util.model.TextBuilder

sealed class GaltaRexUiState (
    val localBannerUiItems: List<BannerUiState> = emptyList()
){
    class DefaultState(
        localBannerUiItems: List<BannerUiState>,
        val galtaRexItemsGroupByDate: Map<TextBuilder, List<GaltaRexItem>>,
        val galtaRexDefaultStateUiEvent: GaltaRexDefaultStateUiEvent
    ): GaltaRexUiState(localBannerUiItems)
    class ErrorState(
        val galtaRexErrorStateUiEvent: GaltaRexErrorStateUiEvent
    ): GaltaRexUiState()
    class DefaultStateWithBanners(
        val galtaRexDefaultStateUiEvent: GaltaRexDefaultStateUiEvent,
        localBannerUiItems: List<BannerUiState>,
    ): GaltaRexUiState(localBannerUiItems)
    data object LoadingUiState: GaltaRexUiState()
}
