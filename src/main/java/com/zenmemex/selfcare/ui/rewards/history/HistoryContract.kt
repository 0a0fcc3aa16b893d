/*
 * Defines the calls between the history screen and its presenter. The presenter loads the history,
 * and the view shows either the list or an empty-state label.
 */
package com.zenmemex.selfcare.ui.rewards.history

import com.zenmemex.selfcare.data.objects.get_profile.Reward
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface HistoryContract {

    interface View : BaseNetworkContract.View {

        fun showNoRewards()

        fun showRewardsHistory(rewardHistoryList: List<Reward>)
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {

        fun loadRewardsHistory()
    }
}
