package app.ui.model

import walkthroughmodel.AnalyticCaseHandler

/**
 * The pager items are the walkthrough's pages, in the order they are shown.
 */
data class WalkthroughUiState(
    val walkthroughPagerUiItems: List<MenuItem2>,
    val analytics: AnalyticCaseHandler
)
