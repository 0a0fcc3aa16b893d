/*
 * Maps the JSON "Body" object; its response field stays null when that key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_payment_methods

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetListOfPaymentMethodsResponse")
    val getListOfPaymentMethodsResponse: GetListOfPaymentMethodsResponse? = null
)
