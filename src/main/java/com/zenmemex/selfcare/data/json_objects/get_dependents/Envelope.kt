/*
 * Envelope layer whose Body key leads down to the dependents list.
 */
package com.zenmemex.selfcare.data.json_objects.get_dependents

import com.google.gson.annotations.SerializedName

data class Envelope(@SerializedName("Body") val body: Body? = null)
