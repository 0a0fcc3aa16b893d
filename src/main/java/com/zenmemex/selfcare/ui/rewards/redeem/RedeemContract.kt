/*
 * Pairs the redeem screen's view, which reports a gift name, points, or a used or invalid code,
 * with a presenter that redeems one code as a gift or as points.
 */
package com.zenmemex.selfcare.ui.rewards.redeem

import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

interface RedeemContract {
    interface View : BaseNetworkContract.View {
        fun showGiftName(name: String)
        fun showPoints(points: String)
        fun showCodeUsed()
        fun showInvalidCode()
    }

    interface Presenter : BaseNetworkContract.Presenter<View> {
        fun takeGift(redeemCode: String)
        fun savePoints(redeemCode: String)
    }
}
