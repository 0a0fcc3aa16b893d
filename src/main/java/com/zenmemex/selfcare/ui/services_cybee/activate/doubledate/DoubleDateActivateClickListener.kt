/*
 * On click, reads both typed birth dates and sends them to the presenter with the service id from
 * the arguments.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.doubledate

import android.view.View
import android.widget.EditText

import com.zenmemex.selfcare.R

/**
 * Activates the service with both typed birth dates; the presenter checks their form.
 */
class DoubleDateActivateClickListener(private val fragment: DoubleDateFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val root = fragment.view!!
        val birthDate = root.findViewById<EditText>(R.id.doubledate_birth_date_edit_text).text.toString()
        val partnerBirthDate = root.findViewById<EditText>(R.id.doubledate_partner_birth_date_edit_text).text.toString()
        // Order matters: the user's own date goes before the partner's.
        fragment.presenter.activateService(fragment.arguments!!.getInt("service_id"), birthDate, partnerBirthDate)
    }
}
