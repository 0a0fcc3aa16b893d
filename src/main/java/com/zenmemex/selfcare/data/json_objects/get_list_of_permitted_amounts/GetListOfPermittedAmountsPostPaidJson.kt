/*
 * Root type handed to Gson, reading "Envelope", then Body, response, list wrapper and items in
 * turn.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_permitted_amounts

import com.google.gson.annotations.SerializedName

data class GetListOfPermittedAmountsPostPaidJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null)
