/*
 * Picks one amount for a usage row. Remaining wins first, then total minus used, then used alone,
 * and the fallback is zero.
 */
package product.plan.mapper

import app.model.OfferKind
import app.model.ProductType

class MelneVoAmountMapper {
    fun resolveAmount(
        remoteUsedAmount: Long?,
        remoteRemainingAmount: Long?,
        remoteTotalAmount: Long?,
        areChargesApplied: Boolean?,
        productType: ProductType,
        brareTiaType: OfferKind,
    ): Long = when {

        // For charged call rows of telephony products, the used amount is shown even when a
        // remaining amount is present.
        productType is ProductType.TelephonyType && brareTiaType is OfferKind.OfferKindOne && areChargesApplied == true -> remoteUsedAmount ?: 0

        remoteRemainingAmount != null -> remoteRemainingAmount

        // Example: total 100 and used 30 give 70.
        remoteUsedAmount != null && remoteTotalAmount != null -> remoteTotalAmount - remoteUsedAmount

        remoteUsedAmount != null -> remoteUsedAmount

        else -> 0
    }
}
