/*
 * Passes the service id and the value of the spinner's selected Parameter to the presenter.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.spinner

import android.view.View
import android.widget.Spinner

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.services.categorized.Parameter

/**
 * Activates the service with the chosen option.
 */
class SpinnerClickListener(private val fragment: SpinnerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // An empty spinner yields a null selection, so a null value is passed on rather than the
        // click failing.
        val parameter = fragment.view!!.findViewById<Spinner>(R.id.spinner_spinner).selectedItem as Parameter?
        fragment.presenter.activateService(fragment.arguments!!.getInt("service_id"), parameter?.value)
    }
}
