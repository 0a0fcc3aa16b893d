/*
 * Turns a VeldetorResult into a CvmResult. On success it logs the data and maps its areas through
 * BannerAreaMapper into Loaded; on error it logs the error and returns Empty.
 */
package banner.mapper

import timber.log.Timber
import app.cvm.CvmResult
import com.landevan.veldetor.model.response.GetBannerResponse
import com.landevan.veldetor.model.response.VeldetorResult

class BannerResponseMapper(private val cvmBannerAreaMapper: BannerAreaMapper) {
    fun mapResult(result: VeldetorResult<*>): CvmResult {
        return when (result) {
            is VeldetorResult.Success -> {
                Timber.tag(BannerResponseMapper::class.simpleName.toString()).i("result success ${result.data}")
                // A null data becomes an empty area list, so success then yields Loaded with no
                // areas. Data of any other non-null type makes this cast throw.
                val bannerResponse = result.data as GetBannerResponse?
                val areas = bannerResponse?.areas ?: emptyList()
                val cvmBannerAreas = cvmBannerAreaMapper.mapAreas(areas)
                CvmResult.Loaded(cvmBannerAreas)
            }

            is VeldetorResult.Error -> {
                // The error detail is only logged; CvmResult.Empty carries none of it.
                Timber.tag(BannerResponseMapper::class.simpleName.toString()).i("result error ${result.error}")
                CvmResult.Empty
            }
        }
    }
}
