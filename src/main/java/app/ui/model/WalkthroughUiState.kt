package app.ui.model

/**
 * The pager items are untyped, so readers must cast each element themselves.
 */
data class WalkthroughUiState(
    val walkthroughPagerUiItems: List<*>,
    val onEvent: SyroTroRouteType
)
