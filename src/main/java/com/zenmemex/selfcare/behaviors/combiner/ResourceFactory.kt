/*
 * Maps product type strings to Android resource IDs for the short name, icon and unit label used
 * when Products are built. Matching is exact and case-sensitive, so "SMS" and "Sms" need separate
 * branches.
 */
package com.zenmemex.selfcare.behaviors.combiner

import com.zenmemex.selfcare.R

class ResourceFactory {

    /**
     * Euro has no branch here, so it gets R.string.unknown like any unlisted type.
     */
    fun getShortNameId(productType: String) = when (productType) {
        "Minutes" -> R.string.minutes
        "SMS" -> R.string.sms
        "International"-> R.string.international_minutes
        "MB" -> R.string.mobile_internet
        "VOICE" -> R.string.minutes
        "INTLCALL" -> R.string.international_minutes
        "GPRS" -> R.string.mobile_internet
        "WIFI" -> R.string.mobile_internet_wifi
        "ADDON" -> R.string.mobile_internet_addon
        "BONUS" -> R.string.mobile_internet_bonus
        "Sms" -> R.string.sms
        else -> R.string.unknown
    }

    /**
     * Unlisted types return 0 rather than a drawable ID, so no image is shown for them.
     */
    fun getImageId(productType: String) = when (productType) {
        "Minutes" -> R.drawable.icon_minutes
        "SMS" -> R.drawable.icon_sms
        "International"-> R.drawable.icon_international
        "MB" -> R.drawable.icon_mb
        "VOICE" -> R.drawable.icon_minutes
        "INTLCALL" -> R.drawable.icon_international
        "GPRS" -> R.drawable.icon_mb
        "WIFI" -> R.drawable.icon_wifi
        "ADDON" -> R.drawable.icon_mb
        "BONUS" -> R.drawable.icon_mb
        "Euro" -> R.drawable.icon_euro
        "Sms" -> R.drawable.icon_sms
        else -> 0
    }

    /**
     * SMS types reuse R.string.sms as their unit, and every data type, including WIFI, ADDON and
     * BONUS, uses R.string.mb.
     */
    fun getUnitOfMeasureId(productType: String) = when (productType) {
        "Minutes" -> R.string.unit_minutes
        "SMS" -> R.string.sms
        "International"-> R.string.unit_minutes
        "MB" -> R.string.mb
        "VOICE" -> R.string.unit_minutes
        "INTLCALL" -> R.string.unit_minutes
        "GPRS" -> R.string.mb
        "WIFI" -> R.string.mb
        "ADDON" -> R.string.mb
        "BONUS" -> R.string.mb
        "Euro" -> R.string.euro_pocket_money
        "Sms" -> R.string.sms
        else -> R.string.unknown
    }
}
