/*
 * Loads the reward profile from the data source and passes its parts to the rewards view.
 * loadRewards hands dataSource.profile and a StateCallback to the inherited subscribe. A failure
 * shows an error message, and a success goes to showRewardProfile.
 */
package com.zenmemex.selfcare.ui.rewards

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

class RewardsPresenter @Inject constructor(dataSource: DataSource,
                                           @Internet internetConnection: Connection,
                                           schedulerProvider: BaseSchedulerProvider,
                                           compositeDisposable: CompositeDisposable)
    : BaseNetworkPresenter<RewardsContract.View>(dataSource, internetConnection,
        schedulerProvider, compositeDisposable), RewardsContract.Presenter {

    override fun loadRewards() {
        subscribe(dataSource.profile,
                object : StateCallback<RewardProfile> {
                    override fun onFailure(throwable: Throwable) {
                        // view is nullable, so a result that arrives while no view is attached is
                        // dropped.
                        view?.showMessage(R.string.error_rewards)
                    }

                    override fun onSuccess(data: RewardProfile) {
                        showRewardProfile(data)
                    }
                })
    }

    private fun showRewardProfile(profile: RewardProfile) {
        // Points reach the view as a String through toString, with no other formatting here.
        view?.showSavedPoints(profile.savedPoints.toString())

        // The profile must carry a non-null pending list, because !! throws on null. An empty list
        // shows the no-rewards label instead of handing an empty list to the adapter.
        val pendingItemList = profile.pendingItemList!!
        if (pendingItemList.isEmpty()) {
            view?.showNoRewards()
        } else {
            view?.showPendingItems(pendingItemList)
        }
    }


}
