/*
 * Maps the "PERMITED_REFILL_AMOUNT" array to PermittedAmount items; the key must match that
 * spelling exactly.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_permitted_amounts

import com.google.gson.annotations.SerializedName

data class PermittedAmountList(
    @SerializedName("PERMITED_REFILL_AMOUNT")
    val permittedAmountList: List<PermittedAmount>? = null)
