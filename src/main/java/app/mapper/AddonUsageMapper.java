/*
 * Converts a nullable remote add-on usage record into an AddonUsage of remaining and total
 * amounts. A null input gives null, and missing numbers are replaced by computed or zero values.
 */
package app.mapper;

import app.model.AddonUsage;
import net.landevan.meltalix.data.products.model.RemoteAddonUsage;

import org.jetbrains.annotations.Nullable;

public final class AddonUsageMapper {

    @Nullable
    public final AddonUsage map(@Nullable RemoteAddonUsage usage) {
        if (usage == null) return null;

        Long remainingAmount = usage.getRemainingAmount();
        long remaining;

        // A reported remaining amount wins. Otherwise it is total minus used, so total 500 and
        // used 120 give 380. If either of those is missing, remaining becomes 0.
        if (remainingAmount != null) {
            remaining = remainingAmount.longValue();
        } else {
            Long usedAmount = usage.getUsedAmount();
            Long totalAmount = usage.getTotalAmount();

            if (usedAmount != null && totalAmount != null) {
                remaining = totalAmount.longValue() - usedAmount.longValue();
            } else {
                remaining = 0L;
            }
        }

        Long totalAmount = usage.getTotalAmount();
        // A missing total becomes 0 regardless of how remaining was found.
        long total = (totalAmount != null) ? totalAmount.longValue() : 0L;

        return new AddonUsage(remaining, total);
    }

}
