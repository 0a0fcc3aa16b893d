/*
 * Picks up to three promotional banners for the discover screen, one each from the Discover1,
 * Discover2 and Discover3 areas in that order, and converts them through the injected banner
 * mapper.
 */
package promo.banner

import app.cvm.CvmBannerArea
import app.cvm.CvmSource
import app.promo.PromotionalBannerUiItem
import banner.BannerMapper

class PromotionalBannerMapper(
    private val promotionalBannerUiMapper: BannerMapper
) {
    @Suppress("MagicNumber")
    fun toBanners(areas: List<CvmBannerArea>): List<PromotionalBannerUiItem> {
        // Only the first area with a matching code counts, and only that area's first banner; an
        // absent area or an empty banner list leaves a null slot.
        val area = areas.firstOrNull { it.areaCode == CvmSource.Discover1.value }
        val discover1Banner = area?.banners?.firstOrNull()

        val area2 = areas.firstOrNull { it.areaCode == CvmSource.Discover2.value }
        val discover2Banner = area2?.banners?.firstOrNull()

        val area3 = areas.firstOrNull { it.areaCode == CvmSource.Discover3.value }
        val discover3Banner = area3?.banners?.firstOrNull()

        val banners = listOf(discover1Banner, discover2Banner, discover3Banner)

        // Missing banners and banners that would show nothing are dropped.
        return banners.mapNotNull { promotionalBannerUiMapper.toBannerModel(it) }
    }
}
