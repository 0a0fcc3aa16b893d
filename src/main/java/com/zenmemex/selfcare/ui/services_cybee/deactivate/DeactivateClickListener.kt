/*
 * On a click, sends the service id and the three stored parameter strings from the fragment's
 * arguments to the presenter.
 */
package com.zenmemex.selfcare.ui.services_cybee.deactivate

import android.view.View

/**
 * Deactivates the service with the parameters it was activated with (see newInstance).
 */
class DeactivateClickListener(private val fragment: DeactivateFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val arguments = fragment.arguments!!
        // Bundle.getString returns null for a key never put, so absent parameters reach the
        // presenter as null.
        fragment.presenter.deactivateService(arguments.getInt("service_id"), arguments.getString("parameter_1"),
            arguments.getString("parameter_2"), arguments.getString("parameter_3"))
    }
}
