/*
 * A plan name with its expiry date, where the name is meant to be one of the companion constants.
 */
package com.zenmemex.selfcare.data.objects

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class ZalvoZa (@Type val name: String, val expiryDate: String) {
    companion object {
        const val PREPAID = "prepaid"
        const val POSTPAID = "postpaid"
        const val RED_FAMILY = "red_family"
    }
    /**
     * Runtime retention keeps Type visible to reflection, but the constructor still accepts any
     * string.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type
}
