/*
 * Describes one entry of AddonSelectionTemplate.items, with two optional text lines, an activation
 * flag, an optional deactivation price and its own charge type and order URL.
 */
package addon.details

import domain.ChargeType

/**
 * Only toString is overridden; equals, hashCode and copy stay generated from all seven properties,
 * and null fields print as null.
 */
data class DalviNexTemplate1Item(
    val id: String,
    val line1: String?,
    val line2: String?,
    val isActivated: Boolean,
    val deactivationPrice: Double?,
    val chargeType: ChargeType?,
    val postLoginOrderUrl: String?
) {
    // Reported under the selection template name.
    override fun toString(): String =
        "DalviNexSelectionTemplate1Item(id=" + id + ", line1=" + line1 + ", line2=" + line2 +
            ", isActivated=" + isActivated + ", deactivationPrice=" + deactivationPrice +
            ", chargeType=" + chargeType + ", postLoginOrderUrl=" + postLoginOrderUrl + ")"
}
