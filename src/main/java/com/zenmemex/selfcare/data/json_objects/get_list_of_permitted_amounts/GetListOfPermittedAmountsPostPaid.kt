/*
 * Middle layer of the response, whose one field maps the "PermittedAmountList" key to the list
 * wrapper.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_permitted_amounts

import com.google.gson.annotations.SerializedName

data class GetListOfPermittedAmountsPostPaid(
    @SerializedName("PermittedAmountList")
    val permittedAmountList: PermittedAmountList? = null
)
