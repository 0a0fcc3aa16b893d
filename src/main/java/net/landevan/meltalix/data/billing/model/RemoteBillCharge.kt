/*
 * Plain nullable record for one bill charge, read and written by RemoteBillChargeJsonAdapter.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBillCharge(
    val identifierEn: String?,
    val identifierGr: String?,
    val amount: RemoteBillAmount?,
    val vatAmount: RemoteBillAmount?,
)
