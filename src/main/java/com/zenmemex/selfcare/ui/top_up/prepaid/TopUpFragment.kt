/*
 * Shows a voucher code field and two buttons, and passes the code to the presenter with its
 * separators stripped. While the user types, a watcher groups the text with '-' every four
 * characters. Each button removes the separators and calls the matching presenter method. The
 * presenter answers through the view methods: it sets a field error, hides the keyboard, or posts
 * an event that swaps in the second top-up screen with the code. The watcher is attached in
 * onViewCreated, after the base class's setup has run.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import butterknife.BindView
import butterknife.OnClick
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.drawer.ReplaceFragmentEvent
import com.zenmemex.selfcare.extensions.removeSeparators
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import com.zenmemex.selfcare.ui.top_up.SeparatorTextWatcher
import com.zenmemex.selfcare.ui.top_up.prepaid.another.TopUpAnotherFragment
import org.greenrobot.eventbus.EventBus

class TopUpFragment : BaseNetworkFragment<TopUpContract.View, TopUpPresenter>(), TopUpContract.View {

    @BindView(R.id.voucher_code_edit_text)
    lateinit var voucherCodeEditText: EditText

    @BindView(R.id.top_up_button)
    lateinit var topUpButton: Button

    @BindView(R.id.top_up_another_button)
    lateinit var topUpAnotherButton: Button

    override fun createLayoutId(): Int {
        return R.layout.fragment_top_up_prepaid
    }

    private fun setupVoucherCodeWatcher() {
        val textWatcher = object : SeparatorTextWatcher('-', 4) {
            override fun onAfterTextChanged(text: String) {
                voucherCodeEditText.setText(text)
                // Writing the regrouped text back through setText moves the cursor, so it is put
                // back at the end after each change.
                voucherCodeEditText.setSelection(text.count())
            }
        }

        voucherCodeEditText.addTextChangedListener(textWatcher)
    }

    override fun closeKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so the method
        // returns and does nothing.
        val view = activity?.currentFocus ?: return
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupVoucherCodeWatcher()
    }

    @OnClick(R.id.top_up_button)
    fun topUp() {
        // The field shows dashes, so they are stripped before the length check; four groups of
        // four typed as 19 characters reach the presenter as 16.
        val voucherCode = voucherCodeEditText.text.toString().removeSeparators()
        presenter.topUp(voucherCode)
    }

    @OnClick(R.id.top_up_another_button)
    fun topUpAnother() {
        val voucherCode = voucherCodeEditText.text.toString().removeSeparators()
        presenter.topUpAnother(voucherCode)
    }

    override fun showInvalidVoucherCode() {
        val error = getString(R.string.invalid_voucher_code)
        voucherCodeEditText.error = error
    }

    override fun openTopUpAnother(voucherCode: String) {
        // The default EventBus carries navigation; whatever subscribes to ReplaceFragmentEvent
        // does the swap, and the code is passed to TopUpAnotherFragment.newInstance.
        EventBus.getDefault().post(ReplaceFragmentEvent(TopUpAnotherFragment.newInstance(voucherCode)))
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
