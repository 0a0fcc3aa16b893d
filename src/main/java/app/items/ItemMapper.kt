/*
 * Converts product offerings into offering items one by one, copying id, name and description and
 * marking every resulting item unselected.
 */
package app.items

import app.offering.OfferingItem
import app.offering.OfferingItemImpl
import app.offering3.ProductOffering

class ItemMapper {

    private fun toItem(offering: ProductOffering): OfferingItem {
        return OfferingItemImpl(
            isSelected = false,
            id = offering.id,
            name = offering.name,
            description = offering.description
        )
    }

    fun mapItems(items: List<ProductOffering>): List<OfferingItem> {
        return items.map { toItem(it) }
    }
}
