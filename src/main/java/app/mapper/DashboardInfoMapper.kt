package app.mapper

import app.model.SalutationInfoItem
import app.model.SalutationResult
import dashboard.cache.DashboardCache

class DashboardInfoMapper {
    fun toDashboardInfo(dashboardManager: DashboardCache): SalutationResult {
        val selectedId = dashboardManager.selectedId
        // A null selected id becomes an empty product id for the title lookup.
        val productId: String = selectedId?.toString().orEmpty()
        // The title lookup runs even when nothing is selected, using the empty id.
        val productTitle = dashboardManager.getProductTitle(productId =productId)
        // This mapper always reports Loaded; it has no error path.
        return SalutationResult.Loaded(
            item = SalutationInfoItem(
                selectedId = selectedId,
                selectedProductTitle = productTitle,
                isDashboardAnchored = dashboardManager.hasDashboardItem(),
            )
        )
    }
}
