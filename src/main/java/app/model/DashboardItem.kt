/*
 * Snapshot for the dashboard: login type, display name, products, optional selected product, next
 * bill time, top-up data and ownership flags.
 */
package app.model

/**
 * The nullable fields, such as selectedProductId, nextBillIssuedAt and topUp, are null when
 * absent.
 */
data class DashboardItem(
    val lastUpdatedMillis: Long,
    val loginType: LoginType,
    val displayName: String,
    val productItems: List<ProductItem>,
    val isContractOwner: Boolean,
    val canEditTiles: Boolean,
    val selectedProductId: Long?,
    val nextBillIssuedAt: Long?,
    val topUp: DashboardTopUp?,
    val isExistingLandlineCustomer: Boolean,
    val hasContractOwnerDashboard: Boolean,
    val hasAdditionalProducts: Boolean
)
