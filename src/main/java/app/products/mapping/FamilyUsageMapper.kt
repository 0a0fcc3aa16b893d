/*
 * Converts family usage entries into items and works out each member's remaining amount when the
 * server leaves it out.
 */
package app.products.mapping

import app.product2.FamilyUsageItem
import net.landevan.meltalix.data.products.model.RemoteFamilyUsage

class FamilyUsageMapper {
    fun mapUsages(items: List<RemoteFamilyUsage?>?): List<FamilyUsageItem>? = items?.mapNotNull { mapUsage(it) }

    fun mapUsage(usage: RemoteFamilyUsage?): FamilyUsageItem? {
        return if (usage == null) null else {
            val totalAmount = usage.totalAmount
            val usedAmount = usage.usedAmount
            // The server's remainingAmount wins if present. Otherwise, with total 10 and used 3
            // the result is 7. With no total on an unlimited plan, the used amount is shown
            // instead. Every other case gives 0.
            val remainingAmount = usage.remainingAmount ?: if (totalAmount != null && usedAmount != null) {
                totalAmount - usedAmount
            } else if (usedAmount != null && (usage.isUnlimited == true)) {
                usedAmount
            } else {
                0L
            }

            FamilyUsageItem(
                memberMsisdn = usage.memberMsisdn.orEmpty(),
                memberName = usage.memberName.orEmpty(),
                isOwner = usage.isOwner ?: false,
                amount = remainingAmount,
                totalAmount = totalAmount ?: 0L,
                units = usage.units.orEmpty(),
                isUnlimited = usage.isUnlimited ?: false,
            )
        }
    }
}
