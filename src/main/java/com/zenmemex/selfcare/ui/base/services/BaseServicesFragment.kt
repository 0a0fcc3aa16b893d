/*
 * Base fragment that shows categorized services in an expandable list and forwards user actions to
 * its presenter. Once the activity is created, it asks for services without forcing a refresh, and
 * the swipe-refresh gesture asks again with forceUpdate true. When the presenter calls
 * showServices, a new ServicesAdapter is set on the list and its groups are expanded. A tapped
 * service goes to presenter.loadService by id, and replaceFragment lets subclasses request
 * navigation by posting an event on the default EventBus.
 */
package com.zenmemex.selfcare.ui.base.services

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.behaviors.progress.SwipeRefreshProgressIndicator
import com.zenmemex.selfcare.data.drawer.ReplaceFragmentEvent
import com.zenmemex.selfcare.data.objects.services.categorized.CategoryService
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.ui.base.services.adapter.ServicesAdapter
import com.zenmemex.selfcare.widgets.NonScrollExpandableListView
import org.greenrobot.eventbus.EventBus

abstract class BaseServicesFragment<V : BaseServicesContract.View, P : BaseServicesContract.Presenter<V>> :
    BaseNetworkFragment<V, P>(), BaseServicesContract.View {


    /**
     * Replaces the inherited progressIndicator with a swipe-refresh indicator on the inflated
     * view.
     */
    private fun setupSwipeRefresh(view: View) {
        progressIndicator = SwipeRefreshProgressIndicator(view, object : SwipeRefreshProgressIndicator.SwipeRefreshListener {
            override fun onRefresh() {
                presenter.loadServices(true)
            }
        })
    }

    /**
     * Needs the fragment's view to exist, because view!! throws if this runs before creation or
     * after destruction.
     */
    private fun expandAllGroups() {
        val rootView = view!!
        val expandableListView = rootView.findViewById<NonScrollExpandableListView>(R.id.services_expandable_list_view)

        // The range end is read once, before the loop, from the list's count at that moment.
        for (i in 0..expandableListView.count - 1) {
            expandableListView.expandGroup(i)
        }
    }

    protected override fun createLayoutId(): Int {
        return R.layout.fragment_base_services
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so the base class can set up the presenter first; results come back
        // through showServices.
        val presenter = presenter
        presenter.loadServices(false)
    }

    override fun onInsideCreateView(view: View) {
        super.onInsideCreateView(view)
        setupSwipeRefresh(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected fun replaceFragment(fragment: Fragment) {
        EventBus.getDefault().post(ReplaceFragmentEvent(fragment))
    }

    override fun showServices(serviceList: List<CategoryService>) {
        val context = getContext()!!
        val listener = object : ServicesAdapter.ItemListener {
            // Only the id is passed on; the three parameters are dropped here.
            override fun onServiceClicked(id: Int, parameter1: String?, parameter2: String?, parameter3: String?) {
                presenter.loadService(id)
            }
        }

        // A new adapter is built on each call and replaces any earlier one.
        val adapter = ServicesAdapter(context, serviceList, listener)

        val view = view!!
        val expandableListView = view.findViewById<NonScrollExpandableListView>(R.id.services_expandable_list_view)
        expandableListView.setAdapter(adapter)

        // Runs after setAdapter so the expanded groups belong to the new data.
        expandAllGroups()
    }
}
