/*
 * Envelope layer whose Body key leads to the create-profile response.
 */
package com.zenmemex.selfcare.data.json_objects.get_create_profile

import com.google.gson.annotations.SerializedName

data class Envelope(@SerializedName("Body") val body: Body? = null)
