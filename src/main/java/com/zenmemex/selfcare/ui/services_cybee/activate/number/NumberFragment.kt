/*
 * Activation screen whose form takes a mobile number. It inflates its own layout into the
 * toggle-service fragment and hooks the activate button to a click listener. It also carries out
 * the presenter's requests to hide the keyboard or mark the number field invalid.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.number

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceFragment

class NumberFragment: ToggleServiceFragment<NumberContract.View, NumberPresenter>(), NumberContract.View
{
    companion object
    {
        fun newInstance(serviceId: Int): NumberFragment
        {
            val args = Bundle()
            args.putInt("service_id", serviceId)
            val fragment = NumberFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // This layout is placed inside the toggle-service frame. It must contain
    // template_activate_button and number_edit_text, because the lookups below dereference both.
    override val childLayoutId: Int = R.layout.fragment_number

    private val activateClickListener get() = NumberClickListener(this)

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

    override fun closeKeyboard()
    {
        // Nothing happens when no view has focus or the fragment has no activity. The flag 0 hides
        // the keyboard with no extra conditions.
        activity?.currentFocus?.let { view ->
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun showInvalidMobileNumber()
    {
        val message = getString(R.string.number_invalid_number)
        view!!.findViewById<EditText>(R.id.number_edit_text).error = message
    }
}
