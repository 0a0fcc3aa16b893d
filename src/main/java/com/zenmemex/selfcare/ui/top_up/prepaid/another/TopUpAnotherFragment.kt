/*
 * Collects a mobile number typed twice and hands it to the presenter, together with the voucher
 * code kept in the fragment's arguments, when the top-up button is tapped. The presenter does all
 * validation and the network call, and answers through the view methods here, which mark a field
 * with an error, show the result message or hide the keyboard. Fragments should be created with
 * newInstance so that the voucher code argument is present.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid.another

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment

/**
 * A [BaseNetworkFragment] subclass to support Top Up through another mobile number, implements [TopUpContract.View]
 *
 * @see TopUpContract.View
 */
class TopUpAnotherFragment : BaseNetworkFragment<TopUpContract.View, TopUpPresenter>(), TopUpContract.View {

    @BindView(R.id.mobile_number_edit_text)
    lateinit var mobileNumberEditText: EditText
    @BindView(R.id.validate_mobile_number_edit_text)
    lateinit var validateMobileNumberEditText: EditText
    @BindView(R.id.top_up_button)
    lateinit var topUpButton: Button


    override fun closeKeyboard() {
        // currentFocus is null when no view holds focus, and then there is no keyboard window to
        // hide; activity!! throws if the fragment is not attached.
        val view = activity!!.currentFocus
        if (view != null) {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    override fun showInvalidMobileNumber() {
        // Setting error on the EditText shows the message on that field itself, so the user sees
        // which of the two inputs failed.
        mobileNumberEditText.error = getString(R.string.invalid_mobile_number)
    }

    override fun showInvalidValidateMobileNumber() {
        validateMobileNumberEditText.error = getString(R.string.invalid_validate_mobile_number)
    }

    override fun showRalvaTra(mobileNumber: String, refillAmount: String) {
        // The number and amount fill the format string's placeholders in that order, and the text
        // goes to the message helper of the base class.
        val resultMessage = getString(R.string.format_refill_message, mobileNumber, refillAmount)
        message.show(resultMessage)
    }


    @OnClick(R.id.top_up_button)
    fun topUp() {

        // A missing bundle or key falls back to an empty string, so the request is still sent
        // rather than failing here.
        val voucherCode = arguments?.getString("voucher_code") ?: ""
        val mobileNumber = mobileNumberEditText.text.toString()
        val validateMobileNumber = validateMobileNumberEditText.text.toString()

        // The raw text is passed unchecked; format and match checks happen in the presenter.
        presenter.topUp(voucherCode, mobileNumber, validateMobileNumber)
    }


    override fun createLayoutId(): Int = R.layout.fragment_top_up_another


    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        /**
         * Use this factory method to create a new instance of this fragment
         *
         * @param voucherCode the voucher code
         * @return a new instance of fragment
         */
        fun newInstance(voucherCode: String): TopUpAnotherFragment {

            val args = Bundle()
            // This key must match the one read in topUp, or the voucher code arrives empty.
            args.putString("voucher_code", voucherCode)

            val fragment = TopUpAnotherFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
