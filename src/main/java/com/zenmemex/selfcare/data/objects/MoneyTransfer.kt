/*
 * Money transfer response codes, where success is 200 and the other codes are small distinct
 * integers.
 */
package com.zenmemex.selfcare.data.objects

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object MoneyTransfer {
    const val CODE_NOT_CYTA_NUMBER = 32
    const val CODE_PREPAID_ONLY = 33
    const val CODE_OUTSTANDING_BILLS = 24
    /**
     * Holds a different value from CODE_NOT_CYTA_NUMBER despite the similar name, so both values
     * must be checked.
     */
    const val CODE_NOT_CYTA_NUMBER_2 = 42
    const val CODE_MAX_BALANCE = 37
    const val CODE_MONTHLY_LIMIT = 51
    const val CODE_SUCCESS = 200

    @Retention(AnnotationRetention.SOURCE)
    annotation class Code
}
