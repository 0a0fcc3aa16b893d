/*
 * One entry of the array, carrying only its "PaymentMethodId" string, null if missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_payment_methods

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("PaymentMethodId")
    val paymentMethodId: String? = null
)
