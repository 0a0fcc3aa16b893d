/*
 * Lets the user read and change a limit. Once the activity exists, the fragment asks the presenter
 * for the current value. The save button hands the edit text's contents to the presenter. The
 * presenter then calls back to fill the field, set an error on it or hide the keyboard. The layout
 * comes from createLayoutId, and the base class supplies the presenter field.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment

class TopUpSettingsFragment : BaseNetworkFragment<TopUpSettingsContract.View, TopUpSettingsPresenter>(), TopUpSettingsContract.View {

    @BindView(R.id.limit_edit_text)
    lateinit var limitEditText: EditText

    override fun closeKeyboard() {
        val view = activity?.currentFocus
        if (view != null) {
            // This only runs when some view holds focus, because the window token that
            // hideSoftInputFromWindow needs is taken from that view.
            val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        presenter.loadLimit()
    }

    @OnClick(R.id.save_button)
    fun saveLimit() {
        // The text is passed on unparsed, so all checks on empty or too large values happen in the
        // presenter.
        val limit = limitEditText.text.toString()
        presenter.setLimit(limit)
    }

    override fun showInvalidLimit() {
        val error = getString(R.string.invalid_limit)
        // Setting an error on the EditText shows the message beside the field rather than as a
        // general message.
        limitEditText.error = error
    }

    override fun showInvalidMaxLimit() {
        val error = getString(R.string.invalid_max_limit)
        limitEditText.error = error
    }

    override fun showLimit(limit: String) {
        limitEditText.setText(limit)
    }

    override fun createLayoutId(): Int {
        return R.layout.fragment_top_up_settings
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): TopUpSettingsFragment {
            return TopUpSettingsFragment()
        }
    }
}
