/*
 * Nullable record of one service bill: status and payment fields, a details block, five totals and
 * two charge lists. Any key absent from the JSON leaves its property null;
 * RemoteServiceBillJsonAdapter does the conversion.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteServiceBill(
    val status: String?,
    val itemizedStatus: String?,
    val paymentMethodType: String?,
    val paymentMethod: String?,
    val paymentMethodGr: String?,
    val paymentMethodIconUrl: String?,
    val displayAmountDifference: Boolean?,
    val details: RemoteServiceBillDetails?,
    val totalVat: RemoteBillAmount?,
    val totalPaid: RemoteBillAmount?,
    val totalBeforeTax: RemoteBillAmount?,
    val totalAfterTax: RemoteBillAmount?,
    val totalUnpaid: RemoteBillAmount?,
    val charges: List<RemoteBillCharge>?,
    val extraCharges: List<RemoteBillCharge>?,
)
