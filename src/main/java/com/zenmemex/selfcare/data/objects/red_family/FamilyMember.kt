/*
 * Holds one family member's usage of minutes, SMS and data, with permission flags.
 */
package com.zenmemex.selfcare.data.objects.red_family

/**
 * Only name and mbLimit can change in place; mbUsagePercent is stored as given and is not
 * recomputed from them.
 */
data class FamilyMember(
    val isOwner: Boolean,
    var name: String? = null,
    val mobileNumber: Int,
    val minutesUsed: Int,
    val minutesLastUpdate: String? = null,
    val smsUsed: Int,
    val smsLastUpdate: String? = null,
    val mbUsed: Int,
    val mbLastUpdate: String? = null,
    var mbLimit: Int,
    val mbUsagePercent: Int,
    val isChangeLimitAllowed: Boolean,
    val isRenewDataAllowed: Boolean
)
