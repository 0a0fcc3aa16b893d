/*
 * Declares the banner API in two styles: callback getBanners calls that return a Cancelable
 * handle, and suspend getBanners calls that return a VeldetorResult. Each shorter overload is a
 * default method that fills the omitted limit, offset or associations with null and forwards to
 * the full form of its style. An implementation therefore only has to supply the two full
 * getBanners forms, the button action and the jwToken property.
 */
package com.landevan.veldetor

import com.landevan.veldetor.model.response.GetBannerResponse
import com.landevan.veldetor.model.response.VeldetorResult
import java.util.HashMap

interface BannersCenter {

    /**
     * areas is a single String; BannersCenterImpl splits it on commas before the request.
     */
    fun getBanners(callback: GetBannersCallback,
                   language: String,
                   areas: String):
            Cancelable = getBanners(callback, language, areas, null, null, null)

    fun getBanners(callback: GetBannersCallback,
                   language: String,
                   areas: String,
                   limit: Int?,
                   offset: Int?):
            Cancelable = getBanners(callback, language, areas, limit, offset, null)

    fun getBanners(callback: GetBannersCallback,
                   language: String,
                   areas: String,
                   associations: Map<String, List<String>>?):
            Cancelable = getBanners(callback, language, areas, null, null, associations)

    /**
     * The one callback overload an implementer must write; null limit, offset or associations mean
     * the caller supplied none.
     */
    fun getBanners(callback: GetBannersCallback,
                   language: String,
                   areas: String,
                   limit: Int?,
                   offset: Int?,
                   associations: Map<String, List<String>>?):
            Cancelable

    /**
     * Suspend variants mirror the callback ones but return a VeldetorResult instead of calling
     * back.
     */
    suspend fun getBanners(language: String,
                           areas: String): VeldetorResult<GetBannerResponse> =
        getBanners(language, areas, null, null, null)

    suspend fun getBanners(language: String,
                           areas: String,
                           limit: Int?,
                           offset: Int?): VeldetorResult<GetBannerResponse> =
        getBanners(language, areas, limit, offset, null)

    suspend fun getBanners(language: String,
                           areas: String,
                           associations: Map<String, List<String>>?): VeldetorResult<GetBannerResponse> =
        getBanners(language, areas, null, null, associations)

    /**
     * Abstract suspend form that the three shorter suspend overloads forward to.
     */
    suspend fun getBanners(language: String,
                           areas: String,
                           limit: Int?,
                           offset: Int?,
                           associations: Map<String, List<String>>?): VeldetorResult<GetBannerResponse>

    /**
     * buttonData is the map that BannerSpecifications reads banner_id, area_code and url from.
     */
    fun performBannerButtonAction(buttonData: HashMap<String, String>)

    /**
     * Both getBanners forms in BannersCenterImpl check this for null before making any request.
     */
    var jwToken: String?
}
