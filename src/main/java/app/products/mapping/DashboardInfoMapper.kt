/*
 * Turns the remote dashboard response into dashboard UI state: only the code "200" gives Loaded
 * with one DashboardInfoItem, and any other code gives Unavailable. The injected PaymentTypeMapper
 * parses the payment type.
 */
package app.products.mapping

import app.fetch.secondsToMillis
import app.mapper.PaymentTypeMapper
import dashboard.state.DashboardInfoItem
import dashboard.state.DashboardType
import dashboard.state.DashboardUiState
import net.landevan.meltalix.data.products.info.RemoteDashboardInfoResponse

class DashboardInfoMapper(private val paymentTypeMapper: PaymentTypeMapper) {
    fun map(response: RemoteDashboardInfoResponse): DashboardUiState =
        if (response.code == "200") {
            // If lastUpdated is null or not a number it becomes 0. A null hasBill or
            // showOtpNumberDialog becomes false. A dashboardType other than "Personal" or
            // "Business" becomes null.
            DashboardUiState.Loaded(
                DashboardInfoItem(
                    lastUpdatedMillis = response.lastUpdated?.toLongOrNull()?.secondsToMillis() ?: 0L,
                    paymentType = paymentTypeMapper.parsePaymentType(response.selectedServicePaymentType),
                    selectedProductId = response.selectedServiceId,
                    dashboardType = when (response.dashboardType) {
                        "Personal" -> DashboardType.Personal
                        "Business" -> DashboardType.Business
                        else -> null
                    },
                    hasBill = response.hasBill ?: false,
                    showOtpNumberDialog = response.showOtpNumberDialog ?: false,
                )
            )
        } else {
            DashboardUiState.Unavailable
        }
}
