/*
 * Reads the inner "PaymentMethodResponse" key as a JSON array of PaymentMethod entries, not an
 * object.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_payment_methods

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @SerializedName("PaymentMethodResponse")
    val paymentMethodList: List<PaymentMethod>? = null
)
