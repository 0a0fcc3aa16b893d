/*
 * Holds an invoice reply read from JSON: a code and an optional list of entries.
 */
package net.landevan.meltalix.data.billing.invoice.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBillInvoiceResponse(
    val code: String?,
    val entries: List<RemoteBillInvoiceEntry>?,
)
