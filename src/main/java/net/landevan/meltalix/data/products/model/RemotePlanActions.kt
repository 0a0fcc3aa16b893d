/*
 * Holds a list of button ints, renewal info and two counts kept as strings, all nullable.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePlanActions(
    val buttons: List<Int>?,
    val renewalInfo: RemoteRenewalInfo?,
    val familyMemberCount: String?,
    val deviceCount: String?,
)
