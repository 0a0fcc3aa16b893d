/*
 * Holds one aggregate bill as read from JSON: dates, status, customer and bill numbers, payment
 * method details, amount objects, service types and a list of service bills. Every property is
 * nullable, so a key that is missing or null in the JSON leaves its property null.
 * RemoteAggregateBillJsonAdapter reads and writes it key by key.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonClass

/**
 * Dates and daysOverdue stay raw strings, and nothing here parses or checks them.
 */
@JsonClass(generateAdapter = true)
data class RemoteAggregateBill(
    val id: String?,
    val startDate: String?,
    val endDate: String?,
    val isNextBill: Boolean?,
    val dateToday: String?,
    val invoicingChannel: String?,
    val status: String?,
    val customerNumber: String?,
    val billNumber: String?,
    val issuanceDate: String?,
    val paymentMethodType: String?,
    val paymentMethod: String?,
    val paymentMethodGr: String?,
    val totalAfterTax: RemoteBillAmount?,
    val totalPaid: RemoteBillAmount?,
    val totalUnpaid: RemoteBillAmount?,
    val totalAdvancePaid: RemoteBillAmount?,
    val displayAmountDifference: Boolean?,
    val serviceBills: List<RemoteServiceBill>?,
    val dueDate: String?,
    val daysOverdue: String?,
    val uniqueServiceTypes: List<String>?,
    val autoBillingEnabled: Boolean?,
    val totalMonthlyCharges: RemoteBillAmount?,
    val totalExtraCharges: RemoteBillAmount?,
    val totalVat: RemoteBillAmount?,
    val totalPayable: RemoteBillAmount?,
    val totalOutstanding: RemoteBillAmount?,
)
