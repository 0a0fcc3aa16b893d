/*
 * Holds the "number" array of a store marker as a list of integers.
 */
package com.zenmemex.selfcare.data.json_objects.get_stores

import com.google.gson.annotations.SerializedName

data class Contactnumbers(
    @SerializedName("number")
    val number: List<Int>? = null
)
