/*
 * Converts remote banners into CvmBanner objects in input order. Images and buttons for each
 * banner are mapped through the two injected mappers.
 */
package banner.mapper

import app.cvm.CvmBanner
import com.landevan.veldetor.model.response.Banner

class BannerMapper(
    private val cvmBannerImageMapper: BannerImageMapper,
    private val cvmBannerButtonMapper: BannerButtonMapper
) {
    fun mapBanners(remoteBanners: List<Banner>): List<CvmBanner> {
        return remoteBanners.map { banner ->
            val images = cvmBannerImageMapper.mapImages(banner.images)
            val buttons = cvmBannerButtonMapper.mapButtons(banner.buttons)
            // The banner id is turned into text with toString before it is stored.
            CvmBanner(
                id = banner.id.toString(),
                title = banner.title,
                description = banner.description,
                images = images,
                buttons = buttons
            )
        }
    }
}
