/*
 * Reads banner_id, area_code and url from a string map into typed fields at construction, using
 * unwrapInteger and unwrapString from the VeldetorSpecifications base.
 */
package com.landevan.veldetor

import java.util.HashMap

class BannerSpecifications(map: HashMap<String, String>) : VeldetorSpecifications(map) {

    val bannerId: Int = unwrapInteger(map, BANNER_ID_KEY)
    val areaCode: String = unwrapString(map, AREA_CODE_KEY)
    val url: String = unwrapString(map, URL_KEY)

    /**
     * The url serves as both the action data and the rich page URL.
     */
    override val actionData: String
        get() = url

    override val richPageUrl: String
        get() = url

    companion object {
        // Keys of the banner data map
        private const val BANNER_ID_KEY = "banner_id"
        private const val AREA_CODE_KEY = "area_code"
        private const val URL_KEY = "url"
    }
}
