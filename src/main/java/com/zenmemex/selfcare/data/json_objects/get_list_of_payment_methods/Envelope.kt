/*
 * Wraps the "Body" object one level below the top-level "Envelope" key.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_payment_methods

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
