/*
 * Member details taken from the result's "Data" element: a status string, first and last name, the
 * list of service mobiles and the default one; any key missing from the JSON leaves its field
 * null.
 */
package com.zenmemex.selfcare.data.json_objects.get_member_info

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("ServiceMobileList")
    val serviceMobileList: ServiceMobileList? = null,
    @SerializedName("ServiceMobileDefault")
    val serviceMobileDefault: ServiceMobileDefault? = null
)
