/*
 * Gson fills this from a voice usage JSON object.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

/**
 * Missing keys stay null, since every field defaults to null.
 */
data class VoiceUsage(
    @field:SerializedName("Name")
    val name: String? = null,
    @field:SerializedName("UsedData")
    val usedData: Double? = null,
    @field:SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = null,
    @field:SerializedName("AsOfDate")
    val asOfDate: String? = null
)
