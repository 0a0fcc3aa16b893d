package ordering

import domain.AddonDetailsType

/** One product to add or remove. */
data class ProductOrderItem(
    val action: AddonAction,
    val productId: String,
    val productOfferingId: String?
)

data class UseIxveLinItem(
    val productOrderItems: List<ProductOrderItem>,
    val category: ProductCategory
)

/** One add-on to activate, change or deactivate on a line, with the options chosen. */
data class AddonOrderItem(
    val type: AddonDetailsType,
    val productId: String,
    val itemId: String,
    val optionIds: List<String>?
)

data class UseSelveTroItem(
    val productOrderItems: List<AddonOrderItem>,
    val category: ProductCategory = ProductCategory.Addon
)
