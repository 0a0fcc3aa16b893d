/*
 * Screen where the user types a mobile number to receive a one-time PIN by SMS. ButterKnife-bound
 * clicks read the field and pass the text to SmsPresenter. The presenter checks the number and the
 * RECEIVE_SMS permission, then calls back to close the keyboard, flag a bad number or open
 * ValidatePinActivity. onCreate hands this activity to the presenter for its permission requests,
 * and permission results are forwarded back to it.
 */
package com.zenmemex.selfcare.ui.sms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import butterknife.BindView
import butterknife.OnClick
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.ui.base.network.BaseNetworkActivity
import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity

class SmsActivity : BaseNetworkActivity<SmsContract.View, SmsPresenter>(), SmsContract.View {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, SmsActivity::class.java)
        }
    }

    @BindView(R.id.back_image_view)
    lateinit var backImageView: ImageView
    @BindView(R.id.mobile_number_edit_text)
    lateinit var mobileNumberEditText: EditText

    override fun createLayoutId(): Int {
        return R.layout.activity_sms
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the presenter this activity for permission requests; SmsPresenter releases it
        // again in detachView.
        presenter.attachActivity(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The permissions array is not passed on, because the presenter matches on the request
        // code alone.
        presenter.handlePermissionResult(requestCode, grantResults)
    }

    /**
     * Reads the field's current text untrimmed; the presenter decides whether it is valid.
     */
    @OnClick(R.id.button_got_it)
    fun tryToSendOneTimeActivation() {
        val mobileEditText = mobileNumberEditText.text.toString()
        presenter.tryToSendOneTimeActivation(mobileEditText)
    }

    @OnClick(R.id.back_image_view)
    fun goBack() {
        onBackPressed()
    }

    override fun closeKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard only when some view holds focus, since that view's window
            // token is needed.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun openValidateSms(mobileNumber: String) {
        val intent = ValidatePinActivity.newIntent(this, mobileNumber)
        startActivity(intent)
    }

    override fun showInvalidMobile() {
        val invalidMobile = getString(R.string.invalid_mobile_number)

        // Shows the message as the field's inline error instead of a separate message.
        mobileNumberEditText.error = invalidMobile
    }
}
