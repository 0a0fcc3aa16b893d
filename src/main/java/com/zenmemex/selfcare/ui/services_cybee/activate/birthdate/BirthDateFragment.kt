/*
 * Shows the birth-date activation screen. It hands its layout id to the toggle-service base
 * fragment through childLayoutId and binds the activate button to BirthDateActivateListener once
 * the view exists. It also carries out the presenter's two view callbacks. closeKeyboard quietly
 * does nothing when the fragment is detached, but showInvalidBirthDate needs a live view.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.birthdate

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceFragment

class BirthDateFragment : ToggleServiceFragment<BirthDateContract.View, BirthDatePresenter>(), BirthDateContract.View {

    private val layoutId = R.layout.fragment_birth_date

    companion object {
        /**
         * Keeps the service id in the arguments bundle under "service_id", which the system
         * restores when it recreates the fragment.
         */
        fun newInstance(serviceId: Int): BirthDateFragment {
            val args = Bundle()
            args.putInt("service_id", serviceId)
            val fragment = BirthDateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun bindActivateButton() {
        // The click listener is attached after the view exists, because view!! throws
        // before onViewCreated.
        val button: Button = view!!.findViewById(R.id.template_activate_button)
        button.setOnClickListener(BirthDateActivateListener(this))
    }

    override fun closeKeyboard() {
        // Returns without effect when the fragment has no activity or no view holds focus, because
        // hiding the keyboard needs the focused view's window token.
        val activity = activity?: return
        val view = activity.currentFocus?: return
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override val childLayoutId: Int
        get() = layoutId

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActivateButton()
    }

    /**
     * Called by BirthDatePresenter when the entered text fails its format check, and view!! throws
     * if the view is already destroyed.
     */
    override fun showInvalidBirthDate() {
        val error = getString(R.string.birthdate_invalid_birth_date)
        val birthDateEditText = view!!.findViewById<EditText>(R.id.birthdate_birth_date_edit_text)
        // Setting the error shows the field's error indicator with the message, and it is cleared
        // once key input changes the text.
        birthDateEditText.error = error
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
