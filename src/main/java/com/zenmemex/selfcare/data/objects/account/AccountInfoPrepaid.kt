/*
 * Holds a prepaid account's number, plan, balance and expiry, with its reward, freebie and plus
 * product lists and one mobile internet product.
 */
package com.zenmemex.selfcare.data.objects.account

/**
 * Balance defaults to 0.0 and every other field to null.
 */
data class AccountInfoPrepaid(
    val mobileNumber: String? = null,
    val planName: String? = null,
    val balance: Double = 0.0,
    val expirationDate: String? = null,
    val rewardsList: List<ProductPrepaid>? = null,
    val freebiesList: List<ProductPrepaid>? = null,
    val plusList: List<ProductPrepaid>? = null,
    val mobileInternet: ProductPrepaid? = null
)
