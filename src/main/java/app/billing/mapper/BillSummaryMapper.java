/*
 * Flattens a remote outstanding-bills overview into a NordaRiaOverview by taking the amount from
 * each of its three RemoteBillAmount parts. A null overview, or a null part, yields null for that
 * figure instead of throwing.
 */
package app.billing.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.landevan.meltalix.data.billing.model.RemoteBillAmount;
import net.landevan.meltalix.data.billing.outstanding.model.RemoteNordaRiaOverview;

import app.bills.outstanding.NordaRiaOverview;

public final class BillSummaryMapper {
    @NonNull
    public final NordaRiaOverview toSummary(@Nullable RemoteNordaRiaOverview remote) {
        @Nullable RemoteBillAmount unpaidAmount = remote != null ? remote.getTotalUnpaid() : null;
        @Nullable Double total = unpaidAmount != null ? unpaidAmount.getAmount() : null;
        @Nullable RemoteBillAmount overdueAmount = remote != null ? remote.getTotalOverdue() : null;
        @Nullable Double overdue = overdueAmount != null ? overdueAmount.getAmount() : null;
        @Nullable RemoteBillAmount fullAmount = remote != null ? remote.getTotal() : null;
        @Nullable Double totalAmount = fullAmount != null ? fullAmount.getAmount() : null;

        // The order is unpaid, overdue, overall; for example, unpaid 120.0 with no overdue part
        // gives (120.0, null, total).
        return new NordaRiaOverview(total, overdue, totalAmount);
    }
}
