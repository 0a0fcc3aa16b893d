/*
 * Redeems a code through the data source either as a gift or, with a prefixed code, as points, and
 * maps the result onto the view. Both paths check the invalid flag before the used flag, so a
 * result with both set is reported as invalid. A failed request shows an error message specific to
 * the action.
 */
package com.zenmemex.selfcare.ui.rewards.redeem

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.objects.RedeemResult
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.remote.StateCallback
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.network.BaseNetworkPresenter

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class RedeemPresenter @Inject constructor(
        dataSource: DataSource,
        @Internet internetConnection: Connection,
        schedulerProvider: BaseSchedulerProvider,
        compositeDisposable: CompositeDisposable)
    : BaseNetworkPresenter<RedeemContract.View>(dataSource, internetConnection, schedulerProvider, compositeDisposable), RedeemContract.Presenter
{
    override fun takeGift(redeemCode: String) {
        subscribe(dataSource.redeemCode(redeemCode), object: StateCallback<RedeemResult> {
            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_take_gift)
            }
            override fun onSuccess(data: RedeemResult) {
                // Only when neither flag is set is rewardName read, and the !! means a null name
                // there throws instead of showing a message.
                when {
                    data.isInvalidCode -> view?.showInvalidCode()
                    data.isCodeUsed -> view?.showCodeUsed()
                    else -> view?.showGiftName(data.rewardName!!)
                }
            }
        })
    }

    override fun savePoints(redeemCode: String) {
        // Points redemption uses the same code prefixed with "p"
        val code = "p$redeemCode"
        subscribe(dataSource.redeemCode(code), object: StateCallback<RedeemResult> {
            override fun onFailure(throwable: Throwable) {
                view?.showMessage(R.string.error_save_points)
            }
            override fun onSuccess(data: RedeemResult) {
                // On success, rewardName is used as the points text passed to showPoints.
                when {
                    data.isInvalidCode -> view?.showInvalidCode()
                    data.isCodeUsed -> view?.showCodeUsed()
                    else -> view?.showPoints(data.rewardName!!)
                }
            }
        })
    }
}
