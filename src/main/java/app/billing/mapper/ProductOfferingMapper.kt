/*
 * Turns the remote outstanding-bills overview into the app's NordaRiaOverview by keeping only the
 * amount of each of its three totals.
 */
package app.billing.mapper

import app.bills.outstanding.NordaRiaOverview
import net.landevan.meltalix.data.billing.outstanding.model.RemoteNordaRiaOverview

/**
 * Maps the outstanding bills overview; a missing overview or total stays null.
 */
internal class ProductOfferingMapper {
    fun map(overview: RemoteNordaRiaOverview?) = NordaRiaOverview(
        totalUnpaid = overview?.totalUnpaid?.amount,
        totalOverdue = overview?.totalOverdue?.amount,
        total = overview?.total?.amount,
    )
}
