/*
 * Turns CVM banners into promotional UI items, using only the first image and first button and
 * turning blank texts into nulls. A null banner, or one with nothing to show, yields null.
 * toBannerModels drops those, so its list can be shorter than the input.
 */
package banner

import app.cvm.CvmBanner
import app.promo.PromotionalBannerUiItem

class BannerMapper {
    fun toBannerModel(banner: CvmBanner?): PromotionalBannerUiItem? {
        if (banner == null) return null

        val image = banner.images.firstOrNull()
        val imageUrl = image?.url
        val button = banner.buttons.firstOrNull()
        // A banner is kept if any one field has text. For example, one with only a non-blank
        // button title is kept, with imgUrl, header and description set to null.
        val isRenderable = imageUrl?.isNotBlank() == true ||
                banner.title.isNotBlank() ||
                banner.description.isNotBlank() ||
                button?.title?.isNotBlank() == true
        if (!isRenderable) return null

        return PromotionalBannerUiItem(
            id = banner.id,
            imgUrl = imageUrl?.takeIf(String::isNotBlank),
            header = banner.title.takeIf(String::isNotBlank),
            description = banner.description.takeIf(String::isNotBlank),
            footer = button?.title?.takeIf(String::isNotBlank),
            button = button,
        )
    }

    fun toBannerModels(banners: List<CvmBanner>): List<PromotionalBannerUiItem> {
        return banners.mapNotNull(::toBannerModel)
    }
}
