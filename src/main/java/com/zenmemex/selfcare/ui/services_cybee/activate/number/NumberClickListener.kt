/*
 * On each click, passes the service id and the number field's raw text, untrimmed and possibly
 * empty, to the presenter.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.number

import android.view.View
import android.widget.EditText

import com.zenmemex.selfcare.R

/**
 * Activates the service for the typed number; the presenter checks it.
 */
class NumberClickListener(private val fragment: NumberFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Throws if clicked after the fragment's view is gone.
        val number = fragment.view!!.findViewById<EditText>(R.id.number_edit_text).text.toString()
        fragment.presenter.activateService(fragment.arguments!!.getInt("service_id"), number)
    }
}
