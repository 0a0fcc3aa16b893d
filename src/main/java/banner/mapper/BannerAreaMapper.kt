/*
 * Converts each remote Area into a CvmBannerArea in input order, keeping areaCode and mapping its
 * banners through the injected BannerMapper.
 */
package banner.mapper

import app.cvm.CvmBannerArea
import com.landevan.veldetor.model.response.Area

class BannerAreaMapper(private val cvmBannerMapper: BannerMapper) {
    fun mapAreas(remoteAreas: List<Area>): List<CvmBannerArea> {
        return remoteAreas.map {
            CvmBannerArea(
                areaCode = it.areaCode,
                banners = cvmBannerMapper.mapBanners(it.banners)
            )
        }
    }
}
