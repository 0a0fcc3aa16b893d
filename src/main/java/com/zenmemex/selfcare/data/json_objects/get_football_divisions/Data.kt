/*
 * Pairs a country name with its divisions; Gson leaves any missing field null.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_divisions

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Country")
    val country: String? = null,
    @SerializedName("Divisions")
    val divisions: Divisions? = null,
)
