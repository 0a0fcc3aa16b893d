/*
 * Body layer of the update-dependent reply, holding DependentUpdateResponse, which is null when
 * its key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.update_dependent

import com.google.gson.annotations.SerializedName

data class Body(

	@SerializedName("DepententUPDATEResponse")
	val dependentUpdateResponse: DependentUpdateResponse? = null
)
