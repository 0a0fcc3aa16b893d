/*
 * Reads the selected product id, its title and the dashboard-item flag from the dashboard cache,
 * and wraps them in a SalutationResult.
 */
package app.mapper

import app.model.SalutationInfoItem
import app.model.SalutationResult
import dashboard.cache.DashboardCache

class DashboardInfoMapper {
    fun toDashboardInfo(dashboardManager: DashboardCache): SalutationResult {
        val selectedId = dashboardManager.selectedId
        // A null selectedId becomes an empty string for the title lookup, while SalutationInfoItem
        // still receives the raw, possibly null, id.
        val productId: String = selectedId?.toString().orEmpty()
        val productTitle = dashboardManager.getProductTitle(productId =productId)
        // This mapper always reports Content; it has no error path.
        return SalutationResult.Content(
            salutationInfoItem = SalutationInfoItem(
                productId = selectedId,
                displayProductName = productTitle,
                hasContractOwnerDashboard = dashboardManager.hasDashboardItem,
            )
        )
    }
}
