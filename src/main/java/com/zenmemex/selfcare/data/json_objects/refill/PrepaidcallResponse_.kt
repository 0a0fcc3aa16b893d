/*
 * Innermost refill result, reached as envelope?.body?.prepaidcallResponse?.prepaidcallResponse;
 * any level may be null when its key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.refill

import com.google.gson.annotations.SerializedName

class PrepaidcallResponse_(
    @field:SerializedName("responseCode")
    val responseCode: ResponseCode? = null,
    @field:SerializedName("errmsg")
    val errmsg: Errmsg? = null,
    @field:SerializedName("accountValue1")
    val accountValue1: AccountValue1? = null,
    @field:SerializedName("refillAmount1")
    val refillAmount1: RefillAmount1? = null
)
