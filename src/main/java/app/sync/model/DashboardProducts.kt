package app.sync.model

import app.model.ProductItem

/**
 * The products shown on the dashboard, in their order, and the others.
 */
data class DashboardProducts(
    val dashboardProducts: List<ProductItem>,
    val otherProducts: List<ProductItem>
)
