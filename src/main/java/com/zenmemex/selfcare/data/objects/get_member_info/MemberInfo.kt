/*
 * Member record: an integer current number, optional names and an optional list of Mobile entries.
 */
package com.zenmemex.selfcare.data.objects.get_member_info

data class MemberInfo (
    val currentMobileNumber: Int,
    val firstName: String? = null,
    val lastName: String? = null,
    val mobileList: List<Mobile>? = null
)
