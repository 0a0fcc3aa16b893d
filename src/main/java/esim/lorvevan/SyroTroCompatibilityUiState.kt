/*
 * Immutable snapshot of eligibility, item data and event, plus an optional pending destination
 * that defaults to none.
 */
package esim.lorvevan

import app.animation.NavigationDestination

data class SyroTroCompatibilityUiState(
    val syroTroEligibility: SyroTroEligibility,
    val syroTroCompatibilityUiItem: SyroTroCompatibilityUiItem,
    val onEvent: SyroTroCompatibilityEvent,
    val navigationDestination: NavigationDestination?  = null,
)
