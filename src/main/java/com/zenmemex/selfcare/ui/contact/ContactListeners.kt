/*
 * Forwards contact-screen events: taps on the call and email buttons go to ContactFragment, and id
 * changes from the Veldetor library go to the contact view.
 */
package com.zenmemex.selfcare.ui.contact

import android.view.View

import com.landevan.veldetor.OnUuidChangeListener

class CallButtonListener(private val fragment: ContactFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.callSupport()
}

class EmailButtonListener(private val fragment: ContactFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.sendEmail()
}

/**
 * Shows the device's Veldetor id whenever it is known or changes.
 */
class UuidChangeListener(private val view: ContactContract.View) : OnUuidChangeListener {
    /**
     * Passes the id straight through; any formatting is the view's job.
     */
    override fun onUuidChanged(uuid: String) = view.showUuid(uuid)
}
