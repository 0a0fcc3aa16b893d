/*
 * Holds one invoice entry read from JSON: a code, a name and an email, each nullable.
 */
package net.landevan.meltalix.data.billing.invoice.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBillInvoiceEntry(
    val code: String?,
    val name: String?,
    val email: String?,
)
