/*
 * On click, collects the value of the item selected in each of three spinners and sends them to
 * the presenter with the service id.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.cinema

import android.view.View
import android.widget.Spinner

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.services.categorized.Parameter

/**
 * Activates the service with the chosen location, day and program.
 */
class CinemaActivateListener(private val fragment: CinemaFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val root = fragment.view!!
        // A spinner with nothing selected gives null, so that parameter reaches the presenter as
        // null.
        fun chosen(id: Int) = (root.findViewById<Spinner>(id).selectedItem as Parameter?)?.value
        fragment.presenter.activateService(fragment.arguments!!.getInt("service_id"),
            chosen(R.id.cinema_location_spinner), chosen(R.id.cinema_day_spinner), chosen(R.id.cinema_program_spinner))
    }
}
