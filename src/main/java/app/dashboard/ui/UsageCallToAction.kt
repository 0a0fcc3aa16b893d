package app.dashboard.ui

import app.dashboard.ui2.ServiceUiItem
import app.dashboard.ui2.UsageUiItem

/** The usage tile whose call to action was clicked (UsageSectionState.Default's handler). */
typealias ProductState = UsageUiItem

/** The clicked call to action of a usage tile. */
typealias CallToActionType = ServiceUiItem.MobileUiItem
