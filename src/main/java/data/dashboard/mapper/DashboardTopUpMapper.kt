/*
 * Builds a top-up summary from the first mobile product, or returns null when there is none.
 */
package data.dashboard.mapper

import app.model.DashboardTopUp
import app.model.ProductItem
import app.model.ProductType

class DashboardTopUpMapper {
    /**
     * A missing balance counts as 0.0 and is flagged low; exactly 1.0 also counts as low.
     */
    fun toTopUp(items: List<ProductItem>): DashboardTopUp? =
        items
            .firstOrNull { it.type == ProductType.MobileType }
            ?.let { mobileProduct ->
                val balance = mobileProduct.balance ?: 0.toDouble()

                DashboardTopUp(
                    pocketMoney = mobileProduct.pocketMoney,
                    balance = balance,
                    hasLowBalance = balance <= 1.toDouble(),
                    hasPocketMoney = mobileProduct.pocketMoney != null,
                )
            }
}
