/*
 * Middle link of the chain Envelope, Body, ArxnetcallResponse, Message, each nullable.
 */
package com.zenmemex.selfcare.data.json_objects.get_profile

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body:Body? = null
)
