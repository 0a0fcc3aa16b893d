package com.zenmemex.selfcare.data.objects

import com.zenmemex.selfcare.data.objects.account.AccountInfoPostpaid
import com.zenmemex.selfcare.data.objects.usage.BrareTia

/**
 * brareTiaList defaults to null, which differs from an empty list.
 */
data class UsageZip (
    val accountInfoPostpaid: AccountInfoPostpaid,
    val brareTiaList: List<BrareTia>? = null
)
