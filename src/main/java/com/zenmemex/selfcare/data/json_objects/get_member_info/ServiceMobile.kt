/*
 * One entry of the "ServiceMobile" array. MobileNo is read as an Int, so a JSON number outside the
 * Int range makes the Gson parse fail.
 */
package com.zenmemex.selfcare.data.json_objects.get_member_info

import com.google.gson.annotations.SerializedName

data class ServiceMobile(
    @SerializedName("ActivatedServiceUID")
    val activatedServiceUID: String? = null,
    @SerializedName("MobileNo")
    val mobileNo: Int? = null,
    @SerializedName("IsDefault")
    val isDefault: Boolean? = null,

    @SerializedName("UserLevel")
    val userLevel: String? = null

)
