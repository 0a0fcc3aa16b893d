/*
 * Screen for topping up a number with a voucher code. A top-up button click reads the three fields
 * and passes them to the presenter, which calls back with a field error or with refill. The view
 * then hands the refill back to the presenter and shows the outcome through the inherited message
 * helper.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.extensions.removeSeparators
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.ui.top_up.SeparatorTextWatcher

class TopUpFragment : BaseNetworkFragment<TopUpContract.View, TopUpPresenter>(), TopUpContract.View {

    @BindView(R.id.voucher_code_edit_text)
    lateinit var voucherCodeEditText: EditText

    @BindView(R.id.mobile_number_edit_text)
    lateinit var mobileNumberEditText: EditText

    @BindView(R.id.validate_mobile_number_edit_text)
    lateinit var validateMobileNumberEditText: EditText

    @BindView(R.id.top_up_button)
    lateinit var topUpButton: Button

    private fun addVoucherCodeFormatting() {
        voucherCodeEditText
                .addTextChangedListener(object : SeparatorTextWatcher('-', 4) {
                    override fun onAfterTextChanged(text: String) {
                        // Replacing the text moves the cursor, so it is put back at the end to let
                        // the user keep typing after the last character.
                        voucherCodeEditText.setText(text)
                        voucherCodeEditText.setSelection(text.length)
                    }
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addVoucherCodeFormatting()
    }

    override fun createLayoutId() = R.layout.fragment_top_up_postpaid

    /**
     * The presenter calls this only after all three fields pass validation; it loops back to the
     * presenter to start the network request.
     */
    override fun refill(voucherCode: String, mobileNumber: String) {
        presenter.loadRefill(voucherCode, mobileNumber)
    }

    override fun showInvalidMobileNumber() {
        mobileNumberEditText.error = getString(R.string.invalid_mobile_number)
    }

    override fun showInvalidValidateMobileNumber() {
        validateMobileNumberEditText.error = getString(R.string.invalid_validate_mobile_number)
    }

    override fun showInvalidVoucherCode() {
        voucherCodeEditText.error = getString(R.string.invalid_voucher_code)
    }

    override fun showRefillMessage(refillAmount: String, mobileNumber: String) {
        // The format arguments are the mobile number first, then the amount that the presenter
        // already formatted.
        message.show(getString(R.string.format_refill_message, mobileNumber, refillAmount))
    }

    @OnClick(R.id.top_up_button)
    fun validateCredentials() {
        // The code goes through removeSeparators, and the presenter's 16-character check measures
        // that result, not the displayed text.
        val voucherCode = voucherCodeEditText.text.toString().removeSeparators()
        val mobileNumber = mobileNumberEditText.text.toString()
        val validateMobileNumber = validateMobileNumberEditText.text.toString()
        presenter.validateCredentials(voucherCode, mobileNumber, validateMobileNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): TopUpFragment {
            return TopUpFragment()
        }
    }
}
