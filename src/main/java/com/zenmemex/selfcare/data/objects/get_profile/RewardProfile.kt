/*
 * Pairs a saved-points total with optional PendingItem and Reward lists, either of which may be
 * null.
 */
package com.zenmemex.selfcare.data.objects.get_profile

data class RewardProfile(
    val savedPoints: Int,
    val pendingItemList: List<PendingItem>? = null,
    val rewardHistoryList: List<Reward>? = null,
)
