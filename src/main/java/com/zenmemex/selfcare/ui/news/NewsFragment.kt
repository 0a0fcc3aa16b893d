/*
 * Screen that lists inbox messages, reloads them on pull-to-refresh and deletes a message when its
 * row is swiped away. Views are prepared in onInsideCreateView, and the first load starts in
 * onActivityCreated, which runs after the view exists, so the adapter is ready when showInboxList
 * arrives. Row clicks go to presenter.readMessage, and a swipe removes the row locally before
 * presenter.deleteMessage is called.
 */
package com.zenmemex.selfcare.ui.news

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View

import butterknife.BindView

import com.landevan.veldetor.model.response.InboxMessage
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.progress.SwipeRefreshProgressIndicator
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment

class NewsFragment : BaseNetworkFragment<NewsContract.View, NewsPresenter>(), NewsContract.View {

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    /**
     * Created in setupRecyclerView, so showInboxList and the swipe callback need that step to have
     * run first.
     */
    private lateinit var newsAdapter: NewsAdapter


    companion object {
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    private fun setupProgressIndicator(view: View) {
        // Fills the inherited progressIndicator field, and pulling down the list calls
        // loadInboxList again.
        progressIndicator = SwipeRefreshProgressIndicator(view, object : SwipeRefreshProgressIndicator.SwipeRefreshListener {
            override fun onRefresh() {
                presenter.loadInboxList()
            }
        })
    }

    private fun setupRecyclerView() {
        newsAdapter = NewsAdapter(object : NewsAdapter.OnItemListener {
            override fun onItemClicked(inboxMessage: InboxMessage) {
                presenter.readMessage(inboxMessage)
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = newsAdapter

        // Swiping a row left or right deletes the message; the empty row cannot be swiped
        val swipeCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                if (viewHolder.itemViewType == NewsAdapter.VIEW_TYPE_EMPTY) return makeMovementFlags(0, 0)
                return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            }

            // Dragging is disabled, so rows are never reordered.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                val position = viewHolder.adapterPosition
                // With three messages, swiping position 1 gives an itemCount of 3 before and 2
                // after, so the row is removed; with one message the count is 1 before and 1
                // after.
                val countBefore = newsAdapter.itemCount
                val inboxMessage = newsAdapter.removeInboxMessage(position)

                // Removing the last message leaves an empty list, and the count changes from one
                // to one, so the empty row is reported as changed.
                if (newsAdapter.itemCount == countBefore) newsAdapter.notifyItemChanged(position)
                else newsAdapter.notifyItemRemoved(position)

                // The row is already gone from the adapter when the presenter is told to delete
                // the message.
                presenter.deleteMessage(inboxMessage)
            }
        }

        val helper = ItemTouchHelper(swipeCallback)
        helper.attachToRecyclerView(recyclerView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.loadInboxList()
    }

    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)
        setupProgressIndicator(view)
        setupRecyclerView()
    }

    override fun showInboxList(inboxMessageList: List<InboxMessage>) {
        // Passes a mutable copy, because the adapter keeps the list and removes swiped messages
        // from it.
        newsAdapter.setInboxList(inboxMessageList.toMutableList())
    }

    override fun createLayoutId() = R.layout.fragment_news
}
