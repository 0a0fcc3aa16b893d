/*
 * Wraps the JSON "ValueItem" array as a list, which is null when the key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class Values (

    @SerializedName("ValueItem")
    val valueItem : List<ValueItem>? = null
)
