/*
 * Maps each product to one tile, keeping the input order, and reads only the first usage item of
 * the plan. A product with no plan, or with no usage items, gets an empty usage name, null usage
 * fields and the empty body. An empty product list gives an empty tile list.
 */
package mapper

import app.dashboard.ui2.UsageBodyUiItem
import app.dashboard.ui2.UsageFooterUiItem
import dashboard.presentation.toIconType
import app.dashboard.ui2.UsageUiItem
import app.model.BrareTia
import app.model.ProductItem

/**
 * One usage tile per line of the dashboard: the line's name and the first usage row of its plan (the
 * amount left of the allowance, with a bar unless the allowance is unlimited, and the row's action).
 */
class UsageUiMapper {
    fun map(productItems: List<ProductItem>): List<UsageUiItem> = productItems.map { product ->
        val usage = product.plan?.usageItems?.firstOrNull()
        UsageUiItem(
            title = product.name,
            usageName = usage?.productName.orEmpty(),
            productId = product.id,
            showRoamingIcon = product.isRoamingEnabled,
            usageBodyUiItem = usage?.let(::body) ?: UsageBodyUiItem.EmptyUsageBodyUiItem,
            // The row's call to action (add data, request data, roaming limit, change plan) as the tile's footer.
            usageFooterUiItem = usage?.clickToActionType?.toIconType()?.let { UsageFooterUiItem(null, it) },
            usageType = usage?.type,
            telmeTecPercentage = usage?.telmeTecUsagePercentage,
            productType = product.type,
            paymentType = product.paymentType,
        )
    }

    private fun body(usage: BrareTia): UsageBodyUiItem {
        // The bar value is amount divided by totalAmount, clamped to 0..1. For example, 3 of 12
        // gives 0.25, and 15 of 12 is clamped to 1. A total of zero or less gives 0 and avoids
        // dividing by it.
        val left = if (usage.totalAmount > 0) (usage.amount.toFloat() / usage.totalAmount).coerceIn(0f, 1f) else 0f
        // For unlimited usage the bar is hidden, but its value is still computed and passed on.
        return UsageBodyUiItem.ProductConsumptionUiItem(
            showProductConsumptionAffordanceBar = !usage.isUnlimited,
            productConsumptionAffordanceBarValue = left,
            amount = usage.amount.toString(),
            totalAmount = usage.totalAmount.toString(),
            amountQuantity = usage.amount.toInt(),
            totalAmountQuantity = usage.totalAmount.toInt(),
        )
    }
}
