package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

/**
 * Body of account/asset: the token of the PIN sent to the number being added.
 */
@JsonClass(generateAdapter = true)
data class AddMobileAssetRequest(
    val otpValidationToken: String
)
