/*
 * Middle layer holding the Response key that carries the result code.
 */
package com.zenmemex.selfcare.data.json_objects.get_create_profile

import com.google.gson.annotations.SerializedName

data class GetCreateProfileResponse(@SerializedName("Response") val response: Response? = null)
