/*
 * Reports progress through the refresh spinner of the SwipeRefreshLayout found under
 * R.id.swipe_refresh_layout. It also forwards the user's pull-to-refresh gesture to the supplied
 * SwipeRefreshListener through an inner adapter. show and hide only set the isRefreshing flag.
 */
package com.zenmemex.selfcare.behaviors.progress

import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import com.zenmemex.selfcare.R

class SwipeRefreshProgressIndicator(view: View, private val swipeRefreshListener: SwipeRefreshListener) : ProgressIndicator {
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    init {
        initViews(view)
    }

    private fun initViews(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        try {
            swipeRefreshLayout?.setColorSchemeResources(R.color.vodafone_green, R.color.vodafone_red)
            swipeRefreshLayout?.setOnRefreshListener(OnRefreshAdapter())
        } catch (e: NullPointerException) {
            throw NullPointerException("SwipeRefreshLayout must be set in your layout.")
        }
    }

    override fun show() {
        swipeRefreshLayout?.isRefreshing = true
    }

    override fun hide() {
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Inner class so that onRefresh can reach the outer instance's swipeRefreshListener.
     */
    inner class OnRefreshAdapter internal constructor() : SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            swipeRefreshListener.onRefresh()
        }
    }

    /**
     * Callback the owner supplies; it is called when the user pulls down to refresh.
     */
    interface SwipeRefreshListener {
        fun onRefresh()
    }
}
