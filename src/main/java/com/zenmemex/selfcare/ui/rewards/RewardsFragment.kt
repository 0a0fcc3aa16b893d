/*
 * Shows the user's saved points and pending rewards, and sends taps on to the redeem or history
 * screens. Once the activity is created, the presenter loads the profile and answers through
 * showSavedPoints, showPendingItems or showNoRewards. A swipe-refresh repeats the same load.
 * Navigation posts ReplaceFragmentEvent objects to the default EventBus instead of changing
 * fragments here.
 */
package com.zenmemex.selfcare.ui.rewards

import android.os.Bundle
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.behaviors.progress.SwipeRefreshProgressIndicator
import com.zenmemex.selfcare.data.drawer.ReplaceFragmentEvent
import com.zenmemex.selfcare.data.objects.get_profile.PendingItem
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment
import com.zenmemex.selfcare.ui.rewards.redeem.RedeemFragment

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class RewardsFragment : BaseNetworkFragment<RewardsContract.View, RewardsPresenter>(),
        RewardsContract.View {

    /**
     * Set in setupRecyclerView. Because it is lateinit, a call to showPendingItems before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rewardsAdapter: RewardsAdapter

    @Inject
    lateinit var dateBehavior: DateBehavior

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.saved_points_text_view)
    lateinit var savedPointsTextView: TextView

    @BindView(R.id.no_rewards_text_view)
    lateinit var noRewardsTextView: TextView

    @BindView(R.id.history_card_view)
    lateinit var historyCardView: CardView

    companion object {
        fun newInstance(): RewardsFragment {
            return RewardsFragment()
        }
    }

    // RewardsContract.View
    override fun showNoRewards() {
        noRewardsTextView.visibility = View.VISIBLE
    }

    override fun showSavedPoints(points: String) {
        savedPointsTextView.text = points
    }

    override fun showPendingItems(pendingItemList: List<PendingItem>) {
        rewardsAdapter.setPendingItemList(pendingItemList)
    }
    // END OF RewardsContract.View

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts the first load. Results come back through the RewardsContract.View methods above,
        // which need the views and adapter that were set up during view creation.
        presenter.loadRewards()
    }

    override fun createLayoutId(): Int {
        return R.layout.fragment_rewards
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)
        initProgressIndicator(view)
        setupRecyclerView()
    }

    private fun initProgressIndicator(view: View) {
        // Replaces the inherited progressIndicator so that a pull-down gesture runs loadRewards
        // again, the same call made on activity creation.
        progressIndicator = SwipeRefreshProgressIndicator(view, object : SwipeRefreshProgressIndicator.SwipeRefreshListener {
            override fun onRefresh() {
                presenter.loadRewards()
            }
        })
    }

    private fun setupRecyclerView() {
        // Each row click hands back a redeem code, which is passed on to openRedeemFragment.
        rewardsAdapter = RewardsAdapter(dateBehavior, object : RewardsAdapter.OnItemClickListener {
            override fun onItemClicked(redeemCode: String) {
                openRedeemFragment(redeemCode)
            }
        })

        // The layout manager and adapter are attached once. Later loads only swap the adapter's
        // list.
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.setAdapter(rewardsAdapter)
    }

    private fun openRedeemFragment(redeemCode: String) {
        // Posts to the default EventBus instead of using the fragment manager. Whichever
        // subscriber receives ReplaceFragmentEvent swaps in the RedeemFragment built for this
        // code.
        EventBus.getDefault().post(ReplaceFragmentEvent(RedeemFragment.newInstance(redeemCode)))
    }

    /**
     * ButterKnife wires this method to the history card's click, so the method must stay
     * non-private.
     */
    @OnClick(R.id.history_card_view)
    fun openRewardsHistory() {
        EventBus.getDefault().post(ReplaceFragmentEvent(HistoryFragment.newInstance()))
    }


}
