/*
 * Mutable per-user flags for three banner items, each true by default.
 */
package banner2

data class LocalBannerItemPerUser(
    var viewAddedServices: Boolean = true,
    var nextBill: Boolean = true,
    var clearNordaRia: Boolean = true
)
