/*
 * Keeps only offerings of type Amount, in their original order; an empty catalog gives an empty
 * list.
 */
package topupdata

import app.bundle.offering.OfferingDetail
import app.offering3.OfferingType

/** The catalog's top-up amounts, the offerings of the "other" digital option. */
class ProductOfferingDataFilter {

    fun filterOfferings(productOfferingCatalog: List<OfferingDetail>): List<OfferingDetail> =
        productOfferingCatalog.filter { it.type == OfferingType.Amount }
}
