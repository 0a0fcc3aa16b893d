/*
 * Defines the loyalty section's states, from Loading to Hidden, Unavailable or Content carrying
 * the loyalty item to draw.
 */
package tiles

import app.dashboard.ui2.DashboardCardUiItem

/** The dashboard's loyalty section. */
sealed class LoyaltySectionState {
    data object Loading : LoyaltySectionState()

    /** The selected line has no loyalty balance (not a prepaid line). */
    data object Hidden : LoyaltySectionState()

    data object Unavailable : LoyaltySectionState()

    data class Content(val item: DashboardCardUiItem.DashboardLoyaltyUiItem) : LoyaltySectionState()
}
