/*
 * Groups add-on catalog entries and devices with an optional product type.
 */
package app.product2

import app.model.ProductType

data class JaldaNiaItem(
    val deviceActions: List<AddonCatalogItem>,
    val devices: List<DeviceItem>,
    val productType: ProductType?
)
