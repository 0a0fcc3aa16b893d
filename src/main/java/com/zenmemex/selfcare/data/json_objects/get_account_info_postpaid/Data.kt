/*
 * Maps a JSON Data object onto plan, charge, product, characteristic and monthly fields by Gson
 * key name; every property defaults to null, so a key missing from the JSON leaves that property
 * null.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

/**
 * Money amounts are nullable Double, so callers must tell an absent charge from a zero one.
 */
data class Data(
    @SerializedName("Plan")
    val plan: Plan? = null,
    @SerializedName("PlanName")
    val planName: String? = null,
    @SerializedName("PlanExpiryDate")
    val planExpiryDate: String? = null,
    @SerializedName("AmountDue")
    val amountDue: Double? = null,
    @SerializedName("PlanMonthlyCharges")
    val planMonthlyCharges: Double? = null,
    @SerializedName("MonthlyChargeOthers")
    val monthlyChargeOthers: Double? = null,
    @SerializedName("PlanMonthlyChargesBusiness")
    val planMonthlyChargesBusiness: Double? = null,
    @SerializedName("Products")
    val products: Products? = null,
    @SerializedName("Characteristics")
    val characteristics: Characteristics? = null,
    @SerializedName("Others")
    val others: Others? = null,
    @SerializedName("CurrentMonth")
    val currentMonth: CurrentMonth? = null,
    @SerializedName("PreviousMonth")
    val previousMonth: PreviousMonth? = null
)
