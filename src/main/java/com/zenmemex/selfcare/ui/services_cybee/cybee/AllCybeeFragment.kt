/*
 * Shows the Cybee service list screen by reusing the base services fragment. It relabels the
 * shared tag text once the view exists, and swaps in a service's fragment when the presenter asks.
 */
package com.zenmemex.selfcare.ui.services_cybee.cybee

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.services.BaseServicesFragment

class AllCybeeFragment : BaseServicesFragment<AllCybeeContract.View, AllCybeePresenter>(), AllCybeeContract.View {

    companion object {

        fun newInstance(): AllCybeeFragment {
            return AllCybeeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated and replaces the tag label with the Cybee alerts string.
        view.findViewById<TextView>(R.id.services_tag_text_view).setText(R.string.cybee_alerts)
    }

    /**
     * Reached from the presenter's loadService and hands the fragment to the inherited
     * replaceFragment.
     */
    override fun openActivateCybee(fragment: Fragment) {
        replaceFragment(fragment)
    }
}
