/*
 * Contract for the rewards screen on top of the network base contract: the presenter loads
 * rewards, and the view shows the saved points and pending items, or a no-rewards state.
 */
package com.zenmemex.selfcare.ui.rewards

import com.zenmemex.selfcare.data.objects.get_profile.PendingItem
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface RewardsContract {
    interface View : BaseNetworkContract.View {
        fun showSavedPoints(points: String)
        fun showPendingItems(pendingItemList: List<PendingItem>)
        fun showNoRewards()
    }

    interface Presenter : BaseNetworkContract.Presenter<RewardsContract.View> {
        fun loadRewards()
    }
}
