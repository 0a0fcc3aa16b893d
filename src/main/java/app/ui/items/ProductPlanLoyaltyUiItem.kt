/*
 * Holds optional points and icon URL; the click action defaults to a no-op.
 */
package app.ui.items

import dialogs.ClickAction

data class ProductPlanLoyaltyUiItem(
  val points: String? = null,
  val iconUrl: String? = null,
  val onLoyaltyRewardsClick: ClickAction = {},
)
