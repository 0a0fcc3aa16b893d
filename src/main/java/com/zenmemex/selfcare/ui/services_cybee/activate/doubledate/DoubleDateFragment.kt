package com.zenmemex.selfcare.ui.services_cybee.activate.doubledate

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceFragment

/**
 * Implementation of the View for the DoubleDate Service.
 */
class DoubleDateFragment: ToggleServiceFragment<DoubleDateContract.View, DoubleDatePresenter>(), DoubleDateContract.View {

    override val childLayoutId: Int
        get() = R.layout.fragment_double_date

    companion object {

        /**
         * Creates a new instance with the service passed as an argument.
         */
        fun newInstance(serviceId: Int): DoubleDateFragment {
            val bundle = Bundle()
            // The key "service_id" is the same one FootballFragment reads back, so both fragments
            // share the argument format.
            bundle.putInt("service_id", serviceId)
            val fragment = DoubleDateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

// Fragment's lifecycle
//--------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActivateButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

// Private helpers
//--------------------------------------------------------------------------------------------------

    // Override clicks for the activate button
    private fun setupActivateButton() {
        // Replaces the click handling of the shared activate button from the template layout;
        // requires the view to exist, so it only runs after onViewCreated.
        view!!.findViewById<Button>(R.id.template_activate_button).setOnClickListener(DoubleDateActivateClickListener(this))
    }

// View's implementation
//--------------------------------------------------------------------------------------------------

    /**
     * Called from within the Presenter in order to close the keyboard through the imperative way.
     */
    override fun closeKeyboard() {
        // Hide the keyboard only if a view has focus:
        if (null != activity) {
            // Only a focused view supplies the window token needed to hide the keyboard; with no
            // focus nothing happens.
            val view = activity!!.currentFocus
            if (null != view) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Displays a validation error to the user trying to indicate that the Service's given input
     * is invalid.
     */
    override fun showInvalidBirthDate() {

        val errorString = getString(R.string.doubledate_invalid_birth_date)

        // Setting the error on the field shows the message next to the input rather than as a
        // separate dialog.
        val editText = view!!.findViewById<EditText>(R.id.doubledate_birth_date_edit_text)

        editText.error = errorString
    }

    /**
     * Displays a validation error to the user trying to indicate that the Service's given input
     * is invalid.
     */
    override fun showInvalidPartnerBirthDate() {
        // Uses the same message as the user's own birth date; only the target field differs.
        val errorString = getString(R.string.doubledate_invalid_birth_date)

        val editText = view!!.findViewById<EditText>(R.id.doubledate_partner_birth_date_edit_text)

        editText.error = errorString
    }

}
