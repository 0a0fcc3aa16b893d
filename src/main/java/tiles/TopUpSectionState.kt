package tiles

import app.dashboard.ui2.DashboardCardUiItem

/** The dashboard's top-up section. */
sealed class TopUpSectionState {
    data object Loading : TopUpSectionState()

    data class Error(val onRetryClick: () -> Unit) : TopUpSectionState()

    /** The line's balance; a click offers the top-up options. */
    data class Content(
        val item: DashboardCardUiItem.DashboardTopUpUiItem,
        val onTopUpClick: () -> Unit,
    ) : TopUpSectionState()
}
