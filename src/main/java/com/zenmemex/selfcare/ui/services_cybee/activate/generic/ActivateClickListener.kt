/*
 * Passes only the service id from the fragment's arguments to the presenter; missing arguments
 * throw at the !!.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.generic

import android.view.View

/**
 * Activates a service that takes no input.
 */
class ActivateClickListener(private val fragment: ActivateFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.presenter.activateService(fragment.arguments!!.getInt("service_id"))
}
