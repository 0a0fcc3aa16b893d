/*
 * Shows the generic activation screen inside the toggle-service fragment, and wires its activate
 * button to a click listener once the view exists.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.generic

import android.os.Bundle
import android.widget.Button
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceFragment

class ActivateFragment: ToggleServiceFragment<ActivateContract.View, ActivatePresenter>(), ActivateContract.View
{
    companion object
    {
        // The service id goes into the argument Bundle under "service_id", so the framework
        // restores it whenever it recreates the fragment.
        fun newInstance(serviceId: Int): ActivateFragment
        {
            val args = Bundle()
            args.putInt("service_id", serviceId)
            val fragment = ActivateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // This is a getter, so each access builds a new listener that holds this fragment.
    private val activateClickListener get() = ActivateClickListener(this)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        setupActivateButton()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }


    /**
     * Button Listener
     */

    private fun setupActivateButton()
    {
        view!!.findViewById<Button>(R.id.template_activate_button).setOnClickListener(activateClickListener)
    }
}
