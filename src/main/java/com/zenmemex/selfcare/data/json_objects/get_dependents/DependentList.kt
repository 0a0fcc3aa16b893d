/*
 * Wraps the ListOfDepentent key that holds the dependents container object.
 */
package com.zenmemex.selfcare.data.json_objects.get_dependents

import com.google.gson.annotations.SerializedName

data class DependentList(@SerializedName("ListOfDepentent") val dependents: Dependents? = null)
