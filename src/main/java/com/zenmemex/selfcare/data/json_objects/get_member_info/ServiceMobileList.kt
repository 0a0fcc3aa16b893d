/*
 * Wrapper object whose "ServiceMobile" key holds the array, so callers reach the items through
 * data.serviceMobileList.serviceMobileList.
 */
package com.zenmemex.selfcare.data.json_objects.get_member_info

import com.google.gson.annotations.SerializedName

data class ServiceMobileList(
    @SerializedName("ServiceMobile")
    val serviceMobileList: List<ServiceMobile>? = null
)
