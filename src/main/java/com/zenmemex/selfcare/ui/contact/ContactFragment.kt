/*
 * Shows the contact screen. Once the activity is created it asks the presenter to load a uuid,
 * which comes back through showUuid and is written into a text view. The call and email buttons
 * get listener objects that receive this fragment. Email and dialing are handed to other apps
 * through intents rather than done here.
 */
package com.zenmemex.selfcare.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.BaseFragment

class ContactFragment : BaseFragment<ContactContract.View, ContactPresenter>(), ContactContract.View {

//    COMPANION OBJECT
//

    companion object {

        /**
         * Create a new instance of [ContactFragment].
         *
         * @return a new instance of [ContactFragment]
         */
        fun newInstance(): ContactFragment = ContactFragment()
    }

//    BASEFRAGMENT OVERRIDDEN METHODS
//


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Needs the presenter to be attached already, because ContactPresenter.loadUuid subscribes
        // with the listener that attachView builds.
        presenter.loadUuid()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view!!.findViewById<Button>(R.id.contact_call_button)
                .setOnClickListener(CallButtonListener(this))

        view!!.findViewById<Button>(R.id.contact_email_button)
                .setOnClickListener(EmailButtonListener(this))
    }


//    BASEVIEW OVERRIDDEN METHODS
//

    override fun createLayoutId(): Int = R.layout.fragment_contact

//    CONTACTCONTRACT.VIEW OVERRIDDEN METHODS
//

    override fun showUuid(uuid: String) {
        // Needs the fragment's view to exist, since the non-null assertion throws if the uuid
        // arrives before onCreateView or after onDestroyView.
        view!!.findViewById<TextView>(R.id.contact_uuid_text_view).text = uuid
    }

    fun sendEmail() {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "enquiries@provider.example", null))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact__send_email_subject))
        startActivity(Intent.createChooser(intent, getString(R.string.contact__send_email_title)))
    }

    fun callSupport() {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call, so no call permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:555")
        startActivity(callIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
