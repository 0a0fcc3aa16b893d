/*
 * One store entry from the stores reply; each field stays null when its key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_stores

import com.google.gson.annotations.SerializedName

data class Marker(
    @SerializedName("@services")
    val services: String? = null,
    @SerializedName("@building")
    val building: String? = null,
    @SerializedName("@address")
    val address: String? = null,
    @SerializedName("@lng")
    val lng: String? = null,
    @SerializedName("@contact")
    val contact: String? = null,
    @SerializedName("@lat")
    val lat: String? = null,
    @SerializedName("@city")
    val city: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("contactnumbers")
    val contactnumbers: Contactnumbers? = null
)
