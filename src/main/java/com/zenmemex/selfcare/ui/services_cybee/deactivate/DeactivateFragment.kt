/*
 * Shows the deactivation screen for one service and puts a price label on its activate button.
 * newInstance stores the service id and three parameters in the fragment arguments. The button
 * gets its click listener once the view is created. The free and priced label methods both write
 * the same button, so whichever runs last sets its text.
 */
package com.zenmemex.selfcare.ui.services_cybee.deactivate

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceFragment

class DeactivateFragment : ToggleServiceFragment<DeactivateContract.View, DeactivatePresenter>(), DeactivateContract.View {

    companion object {

        fun newInstance(
                serviceId: Int,
                parameter1: String,
                parameter2: String,
                parameter3: String
        ): DeactivateFragment {
            val args = Bundle()
            // These string keys are the only link to whatever reads the arguments back, so
            // renaming one breaks that lookup.
            args.putInt("service_id", serviceId)
            args.putString("parameter_1", parameter1)
            args.putString("parameter_2", parameter2)
            args.putString("parameter_3", parameter3)
            val fragment = DeactivateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActivateButton()
    }

    private fun setUpActivateButton() {
        val clickListener = DeactivateClickListener(this)
        // view!! relies on this running from onViewCreated, after the view exists.
        view!!.findViewById<Button>(R.id.template_activate_button)
                .setOnClickListener(clickListener)
    }

    override fun showFreeService() {
        val freeService = getString(R.string.deactivate_free)
        view!!.findViewById<Button>(R.id.template_activate_button)
                .text = freeService
    }

    override fun showServicePrice(price: String) {
        // The price is put into a formatted string resource instead of being shown on its own.
        val priceOfService = getString(R.string.deactivate_service_price, price)
        view!!.findViewById<Button>(R.id.template_activate_button)
                .text = priceOfService
    }
}
