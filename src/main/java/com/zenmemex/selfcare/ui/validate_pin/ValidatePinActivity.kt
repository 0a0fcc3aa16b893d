/*
 * Screen where the user types a PIN for a mobile number that arrives as an intent extra from
 * newIntent. The number is shown in the description text. On a button tap, the number and the
 * typed PIN go to the presenter, which answers through closeKeyboard, showInvalidPin or openHome.
 * The number is read in onCreate, so validatePin relies on onCreate having run first.
 */
package com.zenmemex.selfcare.ui.validate_pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.network.BaseNetworkActivity
import com.zenmemex.selfcare.ui.drawer.DrawerActivity

class ValidatePinActivity : BaseNetworkActivity<ValidatePinContract.View, ValidatePinPresenter>(),
        ValidatePinContract.View {

    @BindView(R.id.description_code_text_view)
    lateinit var descriptionCodeTextView: TextView

    @BindView(R.id.back_image_view)
    lateinit var backImageView: ImageView

    @BindView(R.id.pin_edit_text)
    lateinit var pinEditText: EditText

    @BindView(R.id.validate_pin_button)
    lateinit var validateButton: Button

    /**
     * Filled from the intent extra in onCreate; stays null if the activity was started without
     * that extra.
     */
    private var mobileNumber: String? = null

    override fun createLayoutId(): Int = R.layout.activity_one_time_pin

    @OnClick(R.id.back_image_view)
    fun goBack() {
        onBackPressed()
    }

    @OnClick(R.id.validate_pin_button)
    fun validatePin() {
        val pin = pinEditText.text.toString()
        // The presenter takes a non-null number, so a missing extra is passed as an empty string.
        presenter.validatePin(mobileNumber ?: "", pin)
    }

    override fun closeKeyboard() {
        val view = this.currentFocus

        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            val imm = getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun showInvalidPin() {
        pinEditText.error = getString(R.string.invalid_pin)
    }

    override fun openHome() {
        val intent = DrawerActivity.newIntent(this)
        // Clearing the task makes the drawer screen the new root, so Back from home does not
        // return to this PIN screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        mobileNumber = intent.getStringExtra(MOBILE_NUMBER)
        descriptionCodeTextView.text = getString(R.string.format_mobile_number_code, mobileNumber)
    }

    companion object {

        private const val MOBILE_NUMBER = "com.zenmemex.selfcare.one_time_pin.mobile_number"

        fun newIntent(context: Context, mobileNumber: String): Intent {
            val intent = Intent(context, ValidatePinActivity::class.java)
            intent.putExtra(MOBILE_NUMBER, mobileNumber)
            return intent
        }
    }
}
