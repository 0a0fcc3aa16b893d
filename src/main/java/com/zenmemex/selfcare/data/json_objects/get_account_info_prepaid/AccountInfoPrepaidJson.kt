/*
 * Root of the prepaid account-info response, reached through Envelope and then Body.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class AccountInfoPrepaidJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null,
)
