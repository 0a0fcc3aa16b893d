/*
 * Narrows an offering catalog to the entries whose type is Active, keeping catalog order; an empty
 * catalog gives an empty list.
 */
package app.offerings

import app.bundle.offering.OfferingDetail
import app.offering3.OfferingType

class ProductOfferingFilter {
    fun filterActiveOfferings(productOfferingCatalog: List<OfferingDetail>): List<OfferingDetail> {
        val activeOfferings =
            productOfferingCatalog.filter { it.type == OfferingType.Active }
        return activeOfferings
    }
}
