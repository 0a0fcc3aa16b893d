/*
 * Holds the DEPENDET array as a nullable list of dependent items.
 */
package com.zenmemex.selfcare.data.json_objects.get_dependents

import com.google.gson.annotations.SerializedName

data class Dependents(@SerializedName("DEPENDET") val dependentItemList: List<DependentItem>? = null)
