/*
 * JSON request body pairing a uuid with a jwt, with delete_associations false unless set.
 */
package com.landevan.veldetor.model

import com.google.gson.annotations.SerializedName

internal class CreateSecureAssociation(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("jwt")
    val jwt: String? = null,
    @SerializedName("delete_associations")
    val deleteAllAssociations: Boolean = false,
)
