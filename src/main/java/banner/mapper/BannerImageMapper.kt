/*
 * Converts each remote BannerImage into a CvmBannerImage, copying id, name, url and areaCode in
 * input order.
 */
package banner.mapper

import app.cvm.CvmBannerImage
import com.landevan.veldetor.model.response.BannerImage

class BannerImageMapper {
    fun mapImages(remoteImages: List<com.landevan.veldetor.model.response.BannerImage>): List<CvmBannerImage> {
        return remoteImages.map {
            CvmBannerImage(it.id, it.name, it.url, it.areaCode)
        }
    }
}
