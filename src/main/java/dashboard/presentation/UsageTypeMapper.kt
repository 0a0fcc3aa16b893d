/*
 * Maps a dashboard section to the mobile action tile shown in a usage tile's trailing slot.
 */
package dashboard.presentation

import app.dashboard.ui2.ServiceUiItem
import app.model.DashboardSection

/**
 * Sections outside the four listed give null, which buildTrailing replaces with EmptyUiItem.
 */
fun DashboardSection.toIconType(): ServiceUiItem.MobileUiItem? {
    return when (this) {
        DashboardSection.Overview -> ServiceUiItem.MobileUiItem.MobilePostpaidAddDataUiItem
        DashboardSection.Usage -> ServiceUiItem.MobileUiItem.MobilePostpaidRequestDataUiItem
        DashboardSection.Support -> ServiceUiItem.MobileUiItem.MobilePrepaidClassicChangePlanUiItem
        DashboardSection.Security -> ServiceUiItem.MobileUiItem.MobileTelmeTecUiItem
        else -> null
    }
}
