/*
 * Root type to deserialize into, since the whole tree hangs from its "Envelope" key.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_payment_methods

import com.google.gson.annotations.SerializedName

data class GetListOfPaymentMethodsJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
