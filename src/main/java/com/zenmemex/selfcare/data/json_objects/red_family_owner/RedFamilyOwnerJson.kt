/*
 * Root type Gson reads the response into; everything nests under Envelope, which is null if
 * absent.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class RedFamilyOwnerJson(
	@SerializedName("Envelope")
	val envelope: Envelope? = null
)
