/*
 * Holds the values shown on a loaded dashboard; the selected product id and the dashboard type are
 * nullable.
 */
package dashboard.state

import app.model.ContactState

data class DashboardInfoItem(
    val lastUpdatedMillis: Long,
    val paymentType: ContactState,
    val selectedProductId: Long?,
    val dashboardType: DashboardType?,
    val hasBill: Boolean,
    val showOtpNumberDialog: Boolean,
)
