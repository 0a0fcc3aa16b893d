/*
 * Body layer of the dependents JSON, read from its DepententLISTResponse key.
 */
package com.zenmemex.selfcare.data.json_objects.get_dependents

import com.google.gson.annotations.SerializedName

data class Body(@SerializedName("DepententLISTResponse") val dependentList: DependentList? = null)
