/*
 * Error body that maps field names to lists of messages; getMessage reduces it to one line.
 */
package com.landevan.veldetor.model.response

import com.google.gson.annotations.SerializedName

internal data class VeldetorResponseFailure(
    @SerializedName("errors") val errors: HashMap<String, ArrayList<String>>
) {
    /**
     * Reports only the first key and its first message, in the map's iteration order: {"email":
     * ["is required"]} gives "email: is required".
     */
    fun getMessage(): String {
        if (errors.isEmpty()) {
            return "Couldn't read the errors."
        }

        val values = (errors.values.first())

        val key = (errors.keys.first())

        if (values.isEmpty()) {
            return "There is no available messages."
        }
        return "$key: ${values.first()}"
    }
}
