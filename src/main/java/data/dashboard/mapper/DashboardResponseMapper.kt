/*
 * Turns a remote dashboard response into a PaymentState: a code of "200" gives a DashboardSuccess
 * built from mapped products, and any other code gives Pending or Failed depending on whether a
 * top-up is done. Products are mapped once, and that list feeds both the item list and the top-up
 * summary from DashboardTopUpMapper.
 */
package data.dashboard.mapper

import app.fetch.secondsToMillis
import app.model.DashboardItem
import app.model.DashboardSuccess
import app.model.LoginType
import app.model.PaymentState
import app.products.mapping.ProductListMapper
import java.io.UnsupportedEncodingException
import net.landevan.meltalix.data.products.model.RemoteDashboardResponse

class DashboardResponseMapper(
    private val productItemsMapper: ProductListMapper,
    private val dashboardTopUpMapper: DashboardTopUpMapper,
) {
    /**
     * Timestamps arrive as strings of seconds; one that is missing or fails to parse gives 0 for
     * lastUpdatedMillis but null for nextBillIssuedAt.
     */
    @Throws(UnsupportedEncodingException::class)
    fun map(
        response: RemoteDashboardResponse,
        isTopUpDone: Boolean,
        language: String,
    ): PaymentState =
        when (response.code) {
            "200" -> {
                // The top-up below reads this same list, so both always come from one mapping
                // pass.
                val items = productItemsMapper.mapProducts(response.products, language)
                DashboardSuccess(
                    DashboardItem(
                        lastUpdatedMillis = response.lastUpdated
                            ?.toLongOrNull()
                            ?.secondsToMillis() ?: 0L,
                        loginType = mapStatus(response),
                        displayName = response.displayName.orEmpty(),
                        productItems = items,
                        isContractOwner = response.isContractOwner ?: false,
                        canEditTiles = response.canEditTiles ?: false,
                        selectedProductId = response.selectedProductId,
                        nextBillIssuedAt = response.nextBillIssuedAt
                            ?.toLongOrNull()
                            ?.secondsToMillis(),
                        topUp = if (isTopUpDone) null else dashboardTopUpMapper.toTopUp(items),
                        isExistingLandlineCustomer = response.isExistingLandlineCustomer ?: false,
                        hasContractOwnerDashboard = response.hasContractOwnerDashboard ?: false,
                        hasAdditionalProducts = response.hasAdditionalProducts ?: false,
                    ),
                )
            }

            else -> {
                // For a non-200 code, a finished top-up reports Pending instead of Failed.
                if (isTopUpDone) {
                    PaymentState.Pending
                } else {
                    PaymentState.Failed
                }
            }
        }

    /**
     * Matching is exact and case-sensitive, so "otp" or a null loginType gives UnknownLogin.
     */
    private fun mapStatus(response: RemoteDashboardResponse): LoginType =
        when (response.loginType) {
            "Otp" -> LoginType.OtpLogin
            "Idm" -> LoginType.IdmLogin
            "Network" -> LoginType.NetworkLogin
            else -> LoginType.UnknownLogin
        }
}
