/*
 * Leaf of the money transfer chain, holding the integer "Code"; with no no-arg constructor, Gson
 * leaves code at 0 when the key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.money_transfer

import com.google.gson.annotations.SerializedName

data class Response(
   @SerializedName("Code")
   val code: Int
)
