package promo.banner

import app.cvm.CvmBannerArea
import app.cvm.CvmSource
import banner.BannerMapper

class PromotionalBannerMapper(
    private val promotionalBannerUiMapper: BannerMapper
) {
    @Suppress("MagicNumber")
    fun toBanners(areas: List<CvmBannerArea>): List<BannerModel> {
        // Only the first banner of the first area matching each code is used.
        val area = areas.firstOrNull { it.areaCode == CvmSource.Discover1.value }
        val discover1Banner = area?.banners?.firstOrNull()

        val area2 = areas.firstOrNull { it.areaCode == CvmSource.Discover2.value }
        val discover2Banner = area2?.banners?.firstOrNull()

        val area3 = areas.firstOrNull { it.areaCode == CvmSource.Discover3.value }
        val discover3Banner = area3?.banners?.firstOrNull()

        // Always three entries in Discover1, Discover2, Discover3 order, any of which may be null.
        val banners = listOf(discover1Banner, discover2Banner, discover3Banner)

        // Null banners are passed to toBannerModel too, so the result always has exactly three
        // items.
        return banners.map { promotionalBannerUiMapper.toBannerModel(it) }
    }
}
