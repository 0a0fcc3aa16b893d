/*
 * Groups the banners that belong to a single area code.
 */
package app.cvm

data class CvmBannerArea(
    val areaCode: String,
    val banners: List<CvmBanner>
)
