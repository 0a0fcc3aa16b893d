/*
 * Shows the services list through the shared services base class, labels its header and swaps in
 * whatever activation fragment the presenter hands it.
 */
package com.zenmemex.selfcare.ui.services_cybee.services

import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.TextView
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.services.BaseServicesFragment

class AllServicesFragment : BaseServicesFragment<AllServicesContract.View, AllServicesPresenter>(),
    AllServicesContract.View {

    companion object {

        fun newInstance(): AllServicesFragment {
            return AllServicesFragment()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the header label once the base class has built the view.
        val servicesText = view!!.findViewById<TextView>(R.id.services_tag_text_view)
        servicesText.setText(R.string.services)
    }

    override fun openActivateService(fragment: Fragment) {
        // Replaces this screen's content with the given fragment through the base class's
        // replaceFragment.
        replaceFragment(fragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
