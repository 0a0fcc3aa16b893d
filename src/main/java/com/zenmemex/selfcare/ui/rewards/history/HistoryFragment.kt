/*
 * Displays the user's reward history as a list. When the activity is created, the fragment asks
 * the presenter to load the history, and the presenter answers through showRewardsHistory or
 * showNoRewards. The adapter is built during view creation and then reused. The injected
 * DateBehavior is passed to the adapter to format dates.
 */
package com.zenmemex.selfcare.ui.rewards.history

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.data.objects.get_profile.Reward
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment

import javax.inject.Inject

class HistoryFragment : BaseNetworkFragment<HistoryContract.View, HistoryPresenter>(),
        HistoryContract.View {

    /**
     * Because this is lateinit, showRewardsHistory throws UninitializedPropertyAccessException if
     * it is called before setupRecyclerView.
     */
    private lateinit var historyAdapter: HistoryAdapter

    @Inject
    lateinit var dateBehavior: DateBehavior

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.no_rewards_text_view)
    lateinit var noRewardsTextView: TextView

    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }

    // HistoryContract.View
    override fun showNoRewards() {
        noRewardsTextView.visibility = View.VISIBLE
    }

    override fun showRewardsHistory(rewardHistoryList: List<Reward>) {
        historyAdapter.setRewardHistoryList(rewardHistoryList)
    }
    // END OF HistoryContract.View

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once per activity creation. Unlike the rewards screen, there is no refresh gesture
        // that reloads.
        presenter.loadRewardsHistory()
    }

    override fun createLayoutId(): Int {
        return R.layout.fragment_history
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // dateBehavior must already be injected here, or reading the lateinit field throws.
        historyAdapter = HistoryAdapter(dateBehavior)

        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.setAdapter(historyAdapter)
    }


}
