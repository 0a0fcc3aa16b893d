/*
 * Maps "PaymentMethodsList", whose "PaymentMethodResponse" object nests a second same-named key
 * holding the actual array.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_payment_methods

import com.google.gson.annotations.SerializedName

data class PaymentMethodsList(
    @SerializedName("PaymentMethodResponse")
    val paymentMethodResponse: PaymentMethodResponse? = null
)
