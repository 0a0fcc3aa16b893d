package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

/**
 * Body of PUT account/invoicing: the channel bills are sent by.
 */
@JsonClass(generateAdapter = true)
data class InvoicingRequest(
    val invoiceType: String
)
