/*
 * Parses rewards, the saved point total and pending actions; both lists and their elements may be
 * null.
 */
package com.zenmemex.selfcare.data.json_objects.get_profile

import com.google.gson.annotations.SerializedName

data class RewardsListJson(
    @SerializedName("rewardList")
    val rewardList: List<RewardList?>? = null,
    @SerializedName("savedPoints")
    val savedPoints: Int? = null,
    @SerializedName("pendingActions")
    val pendingActions: List<PendingAction?>? = null
)
