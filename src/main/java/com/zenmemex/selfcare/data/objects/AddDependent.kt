/*
 * Result codes for adding a dependent, where zero means success.
 */
package com.zenmemex.selfcare.data.objects

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object AddDependent {
    const val CODE_SUCCESS = 0
    const val CODE_NOT_CYTA_NUMBER = 102
    const val CODE_PREPAID_ONLY = 1000

    /**
     * Source retention drops this marker at compile time, so reflection cannot see it.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Code
}
