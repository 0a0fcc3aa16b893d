/*
 * One dependent: mobile number read as a Long, alias optional and nullable.
 */
package com.zenmemex.selfcare.data.json_objects.get_dependents

import com.google.gson.annotations.SerializedName

data class DependentItem(@SerializedName("MobileNo") val mobileNumber: Long, @SerializedName("Alias") val alias: String? = null)
