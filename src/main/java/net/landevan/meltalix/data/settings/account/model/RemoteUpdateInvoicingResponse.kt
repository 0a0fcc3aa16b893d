/*
 * Holds one nullable code string; Moshi codegen generates its JSON adapter.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUpdateInvoicingResponse(
    val code: String?,
)
