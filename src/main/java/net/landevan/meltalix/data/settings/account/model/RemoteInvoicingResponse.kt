/*
 * Holds two nullable strings, code and invoicingChannel; Moshi codegen generates its adapter.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteInvoicingResponse(
    val code: String?,
    val invoicingChannel: String?,
)
