/*
 * Holds one catalog offering as parsed, with every property nullable so that a missing key becomes
 * null.
 */
package net.landevan.meltalix.data.productoffering.current.model

import com.squareup.moshi.JsonClass

/**
 * Several text fields come in En and Gr pairs; currentlySelected is the only Boolean,
 * lastDayOfMonth the only Long, and all others are strings.
 */
@JsonClass(generateAdapter = true)
data class RemoteProductOfferingEntry(
    val id: String?,
    val cardId: String?,
    val voucherId: String?,
    val catalogType: String?,
    val chargePerUnit: String?,
    val description: String?,
    val descriptionGr: String?,
    val validity: String?,
    val offeringAmount: String?,
    val offeringValue: String?,
    val offeringValueGr: String?,
    val offeringUnit: String?,
    val currentlySelected: Boolean?,
    val name: String?,
    val lastDayOfMonth: Long?,
    val extraDescriptionGr: String?,
    val extraDescriptionEn: String?,
    val extraDescriptionUrlEn: String?,
    val extraDescriptionUrlGr: String?,
    val minutesEn: String?,
    val minutesGr: String?,
    val minutesUnitEn: String?,
    val minutesUnitGr: String?,
    val smsEn: String?,
    val smsGr: String?,
    val smsUnitEn: String?,
    val smsUnitGr: String?,
    val dataEn: String?,
    val dataGr: String?,
    val dataUnitEn: String?,
    val dataUnitGr: String?,
)
