/*
 * Builds a four-tab pager whose pages are created on demand from factory lambdas, with tab titles
 * read from string resources. The pager and tabs are wired in onInsideCreateView, after the base
 * class has set up the view. The info button posts an event asking for the info screen.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View

import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.drawer.ReplaceFragmentEvent
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.GaltaRexFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.info.TopUpInfoFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings.TopUpSettingsFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.TopUpNowFragment

import org.greenrobot.eventbus.EventBus

/**
 * The postpaid top-up manager: tabs to top up now, manage dependants, see the top-up history and
 * set the monthly limit; the info button explains the service.
 */
class TopUpManagerFragment : BaseNetworkFragment<TopUpManagerContract.View, TopUpManagerPresenter>(), TopUpManagerContract.View {

    override fun createLayoutId(): Int = R.layout.fragment_top_up_manager

    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)
        // Each pair is a title resource and a page factory, and list order is tab order. The cast
        // on the first entry types the list as Fragment factories, so the other entries fit.
        val tabs = listOf(
            R.string.top_up_now to { TopUpNowFragment.newInstance() as Fragment },
            R.string.dependents to { DependentsFragment.newInstance() },
            R.string.history to { GaltaRexFragment.newInstance() },
            R.string.settings to { TopUpSettingsFragment.newInstance() })
        val viewPager = view.findViewById<ViewPager>(R.id.top_up_manager_view_pager)
        // The child fragment manager makes the pages belong to this fragment. FragmentPagerAdapter
        // calls getItem only when it holds no page for a position, so a factory runs once per kept
        // page.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int) = tabs[position].second()
            override fun getPageTitle(position: Int) = getString(tabs[position].first)
        }
        // Creates one tab per page from the adapter's titles and keeps tab and page selection in
        // step.
        view.findViewById<TabLayout>(R.id.top_up_manager_tab_layout).setupWithViewPager(viewPager)
    }

    @OnClick(R.id.info_image_button)
    fun openInfo() {
        // The actual swap is left to whatever subscribes to ReplaceFragmentEvent.
        EventBus.getDefault().post(ReplaceFragmentEvent(TopUpInfoFragment.newInstance()))
    }

    companion object {
        fun newInstance() = TopUpManagerFragment()
    }
}
