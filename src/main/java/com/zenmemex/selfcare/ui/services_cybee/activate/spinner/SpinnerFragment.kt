/*
 * Activation screen that offers its choices in a spinner. It inflates its own layout into the
 * toggle-service fragment and wires the activate button to a click listener. It fills the spinner
 * when the presenter supplies a parameter list.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.spinner

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.services.categorized.Parameter
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceFragment

class SpinnerFragment: ToggleServiceFragment<SpinnerContract.View, SpinnerPresenter>(), SpinnerContract.View
{
    companion object
    {
        fun newInstance(serviceId: Int): SpinnerFragment
        {
            val args = Bundle()
            args.putInt("service_id", serviceId)
            val fragment = SpinnerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val childLayoutId: Int = R.layout.fragment_cybee_spinner

    // A new listener that holds this fragment is built on each access.
    private val activateClickListener get() = SpinnerClickListener(this)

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

    override fun populateSpinner(parameterList: List<Parameter>)
    {
        // Throws NullPointerException if the fragment has no context. Otherwise each Parameter is
        // shown as its toString text in a spinner_item row. With this constructor, ArrayAdapter
        // requires spinner_item to be a TextView layout.
        context?.let { context ->
            val adapter = ArrayAdapter<Parameter>(context, R.layout.spinner_item, parameterList)
            view!!.findViewById<Spinner>(R.id.spinner_spinner).adapter = adapter
        } ?: throw NullPointerException()
    }
}
