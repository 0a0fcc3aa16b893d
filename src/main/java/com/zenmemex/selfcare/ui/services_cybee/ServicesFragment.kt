/*
 * Shows the user's active services in two expandable lists, one for ordinary services and one for
 * Cybee, and sends all navigation through EventBus. When the view is created it wires
 * swipe-to-refresh and the two "all" cards. Once the activity exists it asks the presenter to load
 * with the cache allowed, and the presenter then calls back into the show and hide methods here.
 * Item taps go back to the presenter, which answers with openDeactivateService. Each navigation
 * posts a ReplaceFragmentEvent instead of running a fragment transaction here.
 */
package com.zenmemex.selfcare.ui.services_cybee

import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.progress.SwipeRefreshProgressIndicator
import com.zenmemex.selfcare.data.drawer.ReplaceFragmentEvent
import com.zenmemex.selfcare.data.objects.services.categorized.CategoryService
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.ui.base.services.adapter.ServicesAdapter
import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment
import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment
import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment
import com.zenmemex.selfcare.widgets.NonScrollExpandableListView

import org.greenrobot.eventbus.EventBus

class ServicesFragment : BaseNetworkFragment<ServicesContract.View, ServicesPresenter>(),
        ServicesContract.View {

    /**
     * Opens every group so all rows show at once, and it must run after setAdapter. The range is
     * fixed before the loop, while the fresh adapter still has every group collapsed, so count
     * equals the number of groups.
     */
    private fun expandCybeeGroups() {
        for (groupPosition in 0 until view!!.findViewById<NonScrollExpandableListView>(R.id.services_cybee_expandable_list_view).count) {
            view!!.findViewById<NonScrollExpandableListView>(R.id.services_cybee_expandable_list_view).expandGroup(groupPosition)
        }
    }

    /**
     * Does the same as expandCybeeGroups for the ordinary services list.
     */
    private fun expandServicesGroups() {
        for (groupPosition in 0 until view!!.findViewById<NonScrollExpandableListView>(R.id.services_expandable_list_view).count) {
            view!!.findViewById<NonScrollExpandableListView>(R.id.services_expandable_list_view).expandGroup(groupPosition)
        }
    }

    /**
     * Whatever subscribes to ReplaceFragmentEvent on the default EventBus does the actual screen
     * swap.
     */
    fun openAllCybee() {
        val fragment = AllCybeeFragment.newInstance()
        EventBus.getDefault().post(ReplaceFragmentEvent(fragment))
    }

    fun openAllServices() {
        val fragment = AllServicesFragment.newInstance()
        EventBus.getDefault().post(ReplaceFragmentEvent(fragment))
    }

    /**
     * A pull to refresh forces a reload, which makes the presenter clear its cached active
     * services first. The indicator is stored in the inherited progressIndicator field.
     */
    private fun setupSwipeRefresh(view: View) {
        val listener = object : SwipeRefreshProgressIndicator.SwipeRefreshListener {
            override fun onRefresh() {
                presenter.loadServices(true)
            }
        }

        progressIndicator = SwipeRefreshProgressIndicator(view, listener)
    }

    override fun createLayoutId(): Int {
        return R.layout.fragment_services
    }

    override fun hideEmptyCybee() {
        view!!.findViewById<TextView>(R.id.services_empty_cybee_text_view).visibility = View.GONE
    }

    override fun hideEmptyServices() {
        view!!.findViewById<TextView>(R.id.services_empty_services_text_view).visibility = View.GONE
    }

    /**
     * Loading starts here with forceUpdate false, so cached active services may be reused. This
     * runs after onViewCreated, so the views that the callbacks touch already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        presenter.loadServices(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSwipeRefresh(view)

        // These views are looked up after super.onViewCreated, so view!! has a view to
        // return.
        view!!.findViewById<CardView>(R.id.services_all_services_card_view).setOnClickListener { openAllServices() }
        view!!.findViewById<CardView>(R.id.services_all_cybee_card_view).setOnClickListener { openAllCybee() }
    }

    /**
     * The presenter calls this after a tap, and by then it has already turned null parameters into
     * empty strings.
     */
    override fun openDeactivateService(serviceId: Int, parameter1: String, parameter2: String, parameter3: String) {
        val fragment = DeactivateFragment.newInstance(serviceId, parameter1, parameter2, parameter3)
        EventBus.getDefault().post(ReplaceFragmentEvent(fragment))
    }

    /**
     * Builds a new adapter and listener on each call, which replaces the previous list. A tap
     * hands the item's service id and parameters back to the presenter.
     */
    override fun showCybee(serviceList: List<CategoryService>) {
        val listener = object : ServicesAdapter.ItemListener {
            override fun onServiceClicked(serviceId: Int, parameter1: String?, parameter2: String?, parameter3: String?) {
                presenter.loadService(serviceId, parameter1, parameter2, parameter3)
            }
        }
        val adapter = ServicesAdapter(context!!, serviceList, listener)
        view!!.findViewById<NonScrollExpandableListView>(R.id.services_cybee_expandable_list_view).setAdapter(adapter)
        expandCybeeGroups()
    }

    /**
     * The presenter sets this empty-state text before it sets the matching list, and it does so
     * even when that list is empty.
     */
    override fun showEmptyCybee() {
        view!!.findViewById<TextView>(R.id.services_empty_cybee_text_view).visibility = View.VISIBLE
    }

    override fun showEmptyServices() {
        view!!.findViewById<TextView>(R.id.services_empty_services_text_view).visibility = View.VISIBLE
    }

    /**
     * Makes the whole scroll view visible. The presenter calls this only at the end of a
     * successful load, so a failed load leaves the visibility unchanged.
     */
    override fun showLayout() {
        view!!.findViewById<NestedScrollView>(R.id.services_root_layout).visibility = View.VISIBLE
    }

    /**
     * Mirrors showCybee for the ordinary services list.
     */
    override fun showServices(serviceList: List<CategoryService>) {
        val listener = object : ServicesAdapter.ItemListener {
            override fun onServiceClicked(serviceId: Int, parameter1: String?, parameter2: String?, parameter3: String?) {
                presenter.loadService(serviceId, parameter1, parameter2, parameter3)
            }
        }
        val adapter = ServicesAdapter(context!!, serviceList, listener)
        view!!.findViewById<NonScrollExpandableListView>(R.id.services_expandable_list_view).setAdapter(adapter)
        expandServicesGroups()
    }

    companion object {
        fun newInstance(): ServicesFragment {
            return ServicesFragment()
        }
    }
}
