/*
 * On click, reads the birth date as typed and sends it to the presenter with the service id from
 * the fragment's arguments.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.birthdate

import android.view.View
import android.widget.EditText

import com.zenmemex.selfcare.R

/**
 * Activates the service with the typed birth date; the presenter checks its form.
 */
class BirthDateActivateListener(private val fragment: BirthDateFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Needs the fragment's view and arguments to be present; both are asserted non-null.
        val birthDate = fragment.view!!.findViewById<EditText>(R.id.birthdate_birth_date_edit_text).text.toString()
        fragment.presenter.activateService(fragment.arguments!!.getInt("service_id"), birthDate)
    }
}
