/*
 * Mutable per-product-id flags for four banners, each starting as true until set false.
 */
package banner2

data class LocalBannerItemPerProductId(
    val productId: String,
    var solvoRiaBanner: Boolean = true,
    var roamingChargeBanner: Boolean = true,
    var outOfPlanBanner: Boolean = true,
    var changeSoEasyPlan: Boolean = true,
)
