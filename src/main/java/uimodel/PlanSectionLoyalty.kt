package uimodel

/** The plan section's loyalty row item: app.ui.items.ProductPlanLoyaltyUiItem. */
typealias ProductPlanLoyaltyUiItem = app.ui.items.ProductPlanLoyaltyUiItem
