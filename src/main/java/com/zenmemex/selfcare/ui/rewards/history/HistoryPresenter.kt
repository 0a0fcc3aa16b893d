/*
 * Loads the reward profile from the data source and passes its reward history to the view. A
 * failed load shows an error message, an empty history shows the no-rewards state, and a non-empty
 * history is handed over for display.
 */
package com.zenmemex.selfcare.ui.rewards.history

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.objects.get_profile.RewardProfile
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class HistoryPresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable)
    : BaseNetworkPresenter<HistoryContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable), HistoryContract.Presenter
{
    override fun loadRewardsHistory() {
        // The profile request goes through the base presenter's subscribe; the anonymous callback
        // splits the result into the error path and the display path.
        subscribe(dataSource.profile, object : StateCallback<RewardProfile> {
            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_rewards)
            }
            override fun onSuccess(data: RewardProfile) {
                displayRewardHistory(data)
            }
        })
    }

    private fun displayRewardHistory(profile: RewardProfile) {
        // A profile with no history list returns here, so the view is shown neither the list nor
        // the no-rewards state.
        val historyList = profile.rewardHistoryList ?: return

        if(historyList.isEmpty()) {
            view?.showNoRewards()
            return
        }
        view?.showRewardsHistory(historyList)
    }
}
