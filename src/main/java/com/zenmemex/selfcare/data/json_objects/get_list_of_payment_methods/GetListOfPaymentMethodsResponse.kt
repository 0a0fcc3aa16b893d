/*
 * Holds the "PaymentMethodsList" object found under "GetListOfPaymentMethodsResponse" in the body,
 * or null if absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_payment_methods

import com.google.gson.annotations.SerializedName

data class GetListOfPaymentMethodsResponse(
    @SerializedName("PaymentMethodsList")
    val paymentMethodsList: PaymentMethodsList? = null
)
