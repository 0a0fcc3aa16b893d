/*
 * Top of the dependents JSON tree, entered through its Envelope key.
 */
package com.zenmemex.selfcare.data.json_objects.get_dependents

import com.google.gson.annotations.SerializedName

data class DependentsJson(@SerializedName("Envelope") val envelope: Envelope? = null)
