/*
 * Top of the create-profile JSON tree, entered through its Envelope key.
 */
package com.zenmemex.selfcare.data.json_objects.get_create_profile

import com.google.gson.annotations.SerializedName

data class GetCreateProfileJson(@SerializedName("Envelope") val envelope: Envelope? = null)
