/*
 * Receives the banner response or the failure of a getBanners request.
 */
package com.landevan.veldetor

import com.landevan.veldetor.model.response.GetBannerResponse

interface GetBannersCallback {

    fun onBannerGot(response: GetBannerResponse)

    fun onFailure(throwable: Throwable)
}
