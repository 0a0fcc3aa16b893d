/*
 * Body layer of the create-profile JSON, wrapping its GetCreateProfileResponse object.
 */
package com.zenmemex.selfcare.data.json_objects.get_create_profile

import com.google.gson.annotations.SerializedName

data class Body(@SerializedName("GetCreateProfileResponse") val getCreateProfileResponse: GetCreateProfileResponse? = null)
