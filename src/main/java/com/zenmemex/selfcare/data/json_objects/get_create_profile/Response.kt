/*
 * Innermost create-profile object, carrying the numeric Code value from the JSON.
 */
package com.zenmemex.selfcare.data.json_objects.get_create_profile

import com.google.gson.annotations.SerializedName

data class Response(@SerializedName("Code") val code: Int)
