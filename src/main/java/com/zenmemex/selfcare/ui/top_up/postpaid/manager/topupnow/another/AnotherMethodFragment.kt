/*
 * Shows a form with a mobile number field that suggests dependents and an amount spinner, and
 * hands the top-up to the presenter. Both lists are requested once the activity exists and fill
 * their widgets as results arrive. The button reads the typed number and the selected amount. The
 * presenter answers by marking the field invalid, hiding the keyboard, showing a message or
 * closing the screen.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.Dependent
import com.zenmemex.selfcare.data.objects.TopUpAmount
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.widgets.UserSelectSpinner

class AnotherMethodFragment : BaseNetworkFragment<AnotherMethodContract.View, AnotherMethodPresenter>(),
        AnotherMethodContract.View {

    @BindView(R.id.account_edit_text)
    lateinit var accountAutoCompleteTextView: AutoCompleteTextView
    @BindView(R.id.amount_spinner)
    lateinit var userSelectSpinner: UserSelectSpinner

    override fun createLayoutId(): Int = R.layout.fragment_another_method

    override fun closeKeyboard() {
        // Hides the soft keyboard only when some view in the activity has focus, since that view's
        // window token is needed; otherwise nothing happens.
        activity?.currentFocus?.also { safeView ->
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(safeView.windowToken, 0)
        }
    }

    override fun finish() {
        // Closes the screen by going back, so it leaves the same way as the back button.
        activity?.onBackPressed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both requests start together, and neither waits for the other.
        presenter.loadAmounts()
        presenter.loadDependents()
    }

    override fun showAmounts(topUpAmountList: List<TopUpAmount>) {
        // Skipped when the fragment is no longer attached to a context, so the list is dropped.
        context?.let { safeContext ->
            val adapter = ArrayAdapter(safeContext, R.layout.spinner_item, topUpAmountList)
            userSelectSpinner.setAdapter(adapter)
        }
    }

    override fun showDependents(dependentList: List<Dependent>) {
        context?.let { safeContext ->
            val adapter = DependentsArrayAdapter(safeContext, R.layout.spinner_item, dependentList)
            accountAutoCompleteTextView.setAdapter(adapter)
        }
    }

    override fun showInvalidMobileNumber() {
        val error = getString(R.string.invalid_mobile_number)
        accountAutoCompleteTextView.error = error
    }

    @OnClick(R.id.top_up_button)
    fun topUp() {
        val mobileNumber = accountAutoCompleteTextView.text.toString()
        // Does nothing if the spinner has no selected item, such as before the amounts have loaded or
        // when the list is empty.
        val topUpAmount = userSelectSpinner.selectedItem as? TopUpAmount ?: return
        // Takes the first and third components; the second is not needed for the request.
        val (amountId, _, amount) = topUpAmount
        presenter.topUp(mobileNumber, amountId, amount)
    }

    companion object {

        fun newInstance() = AnotherMethodFragment()
    }
}
