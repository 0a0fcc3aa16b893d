/*
 * JSON request body for an inbox count where every field is optional. from and to are Long values,
 * and associatedValue is the only field that can change after construction.
 */
package com.landevan.veldetor.model

import com.google.gson.annotations.SerializedName

internal data class GetInboxCount(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("application_id")
    val applicationId: Int? = null,
    @SerializedName("association_value")
    var associatedValue: String? = null,
    @SerializedName("from")
    val fromDate: Long? = null,
    @SerializedName("to")
    val toDate: Long? = null,
    @SerializedName("language")
    val language: String? = null,
)
