/*
 * Keeps only Bundle-type offerings in catalog order; with no bundles, or an empty catalog, the
 * result is empty.
 */
package topupplan

import app.bundle.offering.OfferingDetail
import app.offering3.OfferingType

/** The catalog's plan bundles, the offerings of the plan digital option. */
class ProductOfferingPlanFilter {

    fun filterOfferings(productOfferingCatalog: List<OfferingDetail>): List<OfferingDetail> =
        productOfferingCatalog.filter { it.type == OfferingType.Bundle }
}
