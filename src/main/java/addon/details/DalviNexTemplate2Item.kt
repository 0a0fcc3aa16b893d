/*
 * Describes one entry of AddonSelectionWithPricesTemplate.items: a required title, optional image
 * URL, activation flag and optional charge type.
 */
package addon.details

import domain.ChargeType

/**
 * postLoginOrderUrl is private, so outside code sees it only in toString, though it still counts
 * in equals and hashCode.
 */
data class DalviNexTemplate2Item(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val isActivated: Boolean,
    val chargeType: ChargeType?,
    private val postLoginOrderUrl: String?
) {
    // Reported under the selection template name.
    override fun toString(): String =
        "DalviNexSelectionTemplate2Item(id=" + id + ", title=" + title + ", imageUrl=" + imageUrl +
            ", isActivated=" + isActivated + ", chargeType=" + chargeType +
            ", postLoginOrderUrl=" + postLoginOrderUrl + ")"
}
