/*
 * Shows two buttons for a redeem code held in the fragment's arguments. Each click reads the code
 * back and asks the presenter to redeem it as a gift or as points. The outcome returns through the
 * show methods, each turning it into a formatted message.
 */
package com.zenmemex.selfcare.ui.rewards.redeem

import android.os.Bundle
import android.widget.Button

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment

class RedeemFragment : BaseNetworkFragment<RedeemContract.View, RedeemPresenter>(), RedeemContract.View {
    @BindView(R.id.save_points_button) lateinit var savePointsButton: Button
    @BindView(R.id.take_gift_button) lateinit var takeGiftButton: Button

    override fun createLayoutId() = R.layout.fragment_redeem

    @OnClick(R.id.save_points_button)
    fun savePoints() {
        // The arguments are set only by newInstance, so a fragment built another way, or given no
        // code, throws here.
        val redeemCode = arguments!!.getString(EXTRA_REDEEM_CODE)
        presenter.savePoints(redeemCode!!)
    }

    @OnClick(R.id.take_gift_button)
    fun takeGift() {
        val redeemCode = arguments!!.getString(EXTRA_REDEEM_CODE)
        presenter.takeGift(redeemCode!!)
    }

    override fun showGiftName(name: String) {
        // The gift name is inserted into a format string, so the message reads as a sentence, not
        // the bare name.
        message.show(getString(R.string.format_take_gift , name))
    }

    override fun showPoints(points: String) {
        message.show(getString(R.string.format_points , points))
    }

    override fun showCodeUsed() {
        message.show(getString(R.string.code_used))
    }

    override fun showInvalidCode() {
        message.show(getString(R.string.invalid_redeem_code))
    }

    companion object {
        private const val EXTRA_REDEEM_CODE = "redeem_code"

        /**
         * Builds the fragment with the code stored in its arguments bundle, which is where both
         * click handlers read it from.
         */
        fun newInstance(redeemCode: String) : RedeemFragment {
            val args = Bundle().apply {
                putString(EXTRA_REDEEM_CODE, redeemCode)
            }
            return RedeemFragment().apply { arguments = args }
        }
    }
}
