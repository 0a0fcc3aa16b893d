/*
 * Wraps the Body object one level below MobileServicesJson in the parsed tree.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body") val body: Body? = null

)
