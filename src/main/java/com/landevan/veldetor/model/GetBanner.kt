/*
 * JSON request body for fetching banners in a language for the given areas, with optional paging
 * through limit and offset and optional association filters.
 */
package com.landevan.veldetor.model

import com.google.gson.annotations.SerializedName

internal class GetBanner(
    @SerializedName("language")
    val language: String,
    @SerializedName("areas")
    val areas: List<String>,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("offset")
    val offset: Int?,
    @SerializedName("associations")
    val associations: Map<String, List<String>>?,
)
