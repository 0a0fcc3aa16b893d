/*
 * Plain immutable holder for one offering's display values: amounts and prices are strings, the
 * minutes, SMS and data amounts may be null, but their units may not.
 */
package app.bundle.offering

import app.offering3.OfferingType

class OfferingDetail(
    val type: OfferingType,
    val description: String,
    val cardId: String,
    val offeringValue: String,
    val offeringAmount: String,
    val value: String,
    val count: Int,
    val offeringUnit: String,
    val minutesAmount: String?,
    val minutesValue: String?,
    val minutesOffering: String?,
    val minutesUnit: String,
    val smsAmount: String?,
    val smsUnit: String,
    val dataAmount: String?,
    val dataUnit: String
)
