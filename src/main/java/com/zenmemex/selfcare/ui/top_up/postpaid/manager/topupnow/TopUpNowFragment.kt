/*
 * Offers two ways to top up and hands off navigation through the default EventBus. Each button
 * posts a ReplaceFragmentEvent that carries a freshly built fragment, and the swap is left to
 * whoever subscribes to that event. ButterKnife binds the click handlers to the inflated view in
 * onCreateView.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.drawer.ReplaceFragmentEvent
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard.TopUpFragment

import org.greenrobot.eventbus.EventBus

class TopUpNowFragment : Fragment() {

    private lateinit var unbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_top_up_now, container, false)
        // The Unbinder is kept so that onDestroyView can release the bindings to this view.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        // Unbinding before super releases the handlers' hold on the old layout before the view is
        // torn down.
        unbinder.unbind()
        super.onDestroyView()
    }

    @OnClick(R.id.another_method_button)
    fun openAnotherMethod() {
        // A new fragment instance is built for every click, so each tap posts its own event.
        EventBus.getDefault().post(ReplaceFragmentEvent(AnotherMethodFragment.newInstance()))
    }

    @OnClick(R.id.top_up_button)
    fun openTopUp() {
        EventBus.getDefault().post(ReplaceFragmentEvent(TopUpFragment.newInstance()))
    }

    companion object {
        fun newInstance(): TopUpNowFragment {
            return TopUpNowFragment()
        }
    }
}
