/*
 * Gson model for the "Body" object; it holds the postpaid permitted-amounts response, which stays
 * null when that key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_permitted_amounts

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetListOfPermittedAmountsPostPaidResponse")
    val getListOfPermittedAmountsPostPaid: GetListOfPermittedAmountsPostPaid? = null)
