/*
 * Holds one postpaid account's plan and group details, amount due, current and previous month
 * data, charge totals, and its product and characteristic lists.
 */
package com.zenmemex.selfcare.data.objects.account

import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.OtherProductItem

/**
 * Every field has a default, so this can be built with no arguments: amounts become 0.0 and the
 * rest null, so a missing list stays distinct from an empty one.
 */
data class AccountInfoPostpaid (
    val amountDue: Double = 0.0,
    val groupName: String? = null,
    val groupType: String? = null,
    val planName: String? = null,
    val expiryDate: String? = null,
    val currentMonth: CurrentMonth? = null,
    val previousMonth: PreviousMonth? = null,
    val planMonthlyCharges: Double = 0.0,
    val monthlyChargeOthers: Double = 0.0,
    val businessMonthCharges: Double = 0.0,
    val productPostpaidList: List<ProductPostpaid>? = null,
    val otherProductItemList: List<OtherProductItem>? = null,
    val characteristicList: List<Characteristic>? = null
)
