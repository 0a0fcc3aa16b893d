/*
 * Builds a NordaRiaItem from a remote response by copying the customer number. The aggregate bills
 * go to AggregateBillMapper, which drops unusable bills, and the bill overview goes to
 * ProductOfferingMapper. The response code is not checked here.
 */
package app.billing.mapper

import app.bills.outstanding.NordaRiaItem
import net.landevan.meltalix.data.billing.outstanding.model.RemoteNordaRiaResponse

internal class NordaRiaMapper(
    private val nordaRiaOverviewMapper: ProductOfferingMapper,
    private val outstandingAggregateBillsMapper: AggregateBillMapper,
) {
    fun map(remoteNordaRiaResponse: RemoteNordaRiaResponse) =
        NordaRiaItem(
            customerNumber = remoteNordaRiaResponse.customerNumber,
            outstandingAggregateBills = outstandingAggregateBillsMapper.mapList(
                remoteNordaRiaResponse.aggregateBills
            ),
            nordaRiaOverview = nordaRiaOverviewMapper.map(
                remoteNordaRiaResponse.outstandingBillOverview
            )
        )
}
