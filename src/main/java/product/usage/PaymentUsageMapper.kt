/*
 * Maps a dashboard section to a mobile UI item. Overview, Usage and Plans give fixed items,
 * Notifications builds a share item, and any other section gives null.
 */
package product.usage

import app.dashboard.ui2.ServiceUiItem.MobileUiItem
import app.model.DashboardSection

class PaymentUsageMapper {

   /**
    * id defaults to an empty string and is used only for Notifications.
    */
   fun mapUsage(
      id: String = "",
      section: DashboardSection,
   ): MobileUiItem? {
      return when (section) {
         DashboardSection.Overview -> MobileUiItem.MobilePostpaidAddDataUiItem
         DashboardSection.Usage -> MobileUiItem.MobilePostpaidRequestDataUiItem
         DashboardSection.Plans -> MobileUiItem.MobilePostpaidRequestDataDisabledUiItem
         DashboardSection.Notifications -> MobileUiItem.ShareDataUiItem(
            id = id,
         )
         else -> null
      }
   }


}
