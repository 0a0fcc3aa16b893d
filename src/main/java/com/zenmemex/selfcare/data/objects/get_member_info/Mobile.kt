/*
 * Mobile entry whose toString gives its number, or an empty string when the number is null.
 */
package com.zenmemex.selfcare.data.objects.get_member_info

data class Mobile (
    val number: String? = null,
    val isDefault: Boolean,
    val activateId: String? = null,
    val zalvoZa: String? = null
) {
    override fun toString(): String {
        return if(number != null) number
        else ""
    }
}
