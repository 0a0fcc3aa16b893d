/*
 * Carries the single nullable code string of an aliases response.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteProductAliasesResponse(val code: String?)
