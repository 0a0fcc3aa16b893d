/*
 * Matches a catalog type to an OfferingType constant by name.
 */
package catalog

import app.offering3.OfferingType

/**
 * Case is ignored, so a lower-case spelling finds its constant; null matches nothing.
 */
class ProductOfferingCatalogTypeMapper {
    /** Null for a missing or unknown catalog type, which drops the offering. */
    fun map(catalogType: String?): OfferingType? =
        OfferingType.entries.firstOrNull { it.name.equals(catalogType, ignoreCase = true) }
}
