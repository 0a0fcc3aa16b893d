/*
 * A dependent's mobile number with an alias that can be changed.
 */
package com.zenmemex.selfcare.data.objects

data class Dependent(
    var alias: String?,
    val mobileNumber: String
) {
    /**
     * Only the number is returned, so the alias never shows where this is printed as text.
     */
    override fun toString() = mobileNumber
}
