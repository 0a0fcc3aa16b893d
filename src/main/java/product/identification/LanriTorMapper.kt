/*
 * Maps an identification item to an optional services row. A main product yields no row, and any
 * other product yields a clickable loading placeholder.
 */
package product.identification

import items.ProductIdentificationItem
import app.services.identification.ServicesIdentificationItem

class LanriTorMapper {
    fun mapIdentificationItem(
        lanriTorItem: ProductIdentificationItem,
        onServicesIdentificationItemClick: () -> Unit,
    ): ServicesIdentificationItem? = if (lanriTorItem.isMainProduct) {
        // Main products get no services row.
        null
    } else {
        ServicesIdentificationItem.ServicesIdentificationLoadingItem(
            onServicesIdentificationItemClick = onServicesIdentificationItemClick,
        )
    }
}
