/*
 * Runs the login screen. It reads username and password from two text fields, passes them to the
 * presenter, and reacts to the presenter's calls: field errors, hiding the keyboard, filling in
 * stored credentials, showing an account chooser, or opening the drawer home screen as a fresh
 * task. Button and image clicks go through listener objects that receive this activity. The
 * "remember me" state is read on demand through shouldRemember rather than pushed to the
 * presenter.
 */
package com.zenmemex.selfcare.ui.credentials

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView

import com.afollestad.materialdialogs.MaterialDialog
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.credentials.Credentials
import com.zenmemex.selfcare.ui.base.network.BaseNetworkActivity
import com.zenmemex.selfcare.ui.drawer.DrawerActivity

class CredentialsActivity : BaseNetworkActivity<CredentialsContract.View, CredentialsPresenter>(), CredentialsContract.View {

//    COMPANION OBJECT
//

    companion object {

        /**
         * Create an intent to this Activity.
         * Could be called by outside classes to launch this Activity.
         *
         * @param context the Context initiate this intent.
         * @return an intent to this Activity.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, CredentialsActivity::class.java)
        }
    }

//    CALLBACKS
//

    /**
     * Build a dialog to select an account.
     *
     * @param list  a list of accounts
     * @return the account chooser dialog.
     */
    private fun showAccountChooser(list: List<Credentials>): MaterialDialog {
        // MaterialDialog shows each Credentials through its string form, and AccountSelectListener
        // gets the same list along with this activity.
        val dialog = MaterialDialog.Builder(this@CredentialsActivity)
                .title("Choose account")
                .items(list)
                .itemsCallback(AccountSelectListener(this, list))
                .build()
        // Returned without being shown, so the caller decides when to display it;
        // setCredentialList shows it at once.
        return dialog
    }

    /**
     * Try to login with given credentials
     */
    fun onLoginClicked() {
        // No trimming is done here, and the presenter only rejects empty strings.
        val username = findViewById<EditText>(R.id.credentials_username_edit_text).text.toString()
        val password = findViewById<EditText>(R.id.credentials_password_edit_text).text.toString()
        presenter.login(username, password)
    }

    /**
     * Configure info image view.
     * Also add click listeners on found widgets.
     */
    private fun setupInfoImage() {
        val flavorImageView = findViewById<ImageView>(R.id.credentials_info_image_view)
        // The image starts hidden, so the click listener below only fires if something makes it
        // visible later.
        flavorImageView.visibility = View.GONE
        findViewById<ImageView>(R.id.credentials_info_image_view).setOnClickListener(InfoButtonListener(this))
    }


//    CREDENTIALSCONTRACT.VIEW OVERRIDDEN METHODS
//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(R.id.credentials_login_button).setOnClickListener(LoginButtonListener(this))
        findViewById<ImageView>(R.id.credentials_back_image_view).setOnClickListener(BackButtonListener(this))

        setupInfoImage()
    }

    override fun closeKeyboard() {
        // currentFocus is null when no view has focus; then there is no window token, and the
        // keyboard is left as it is.
        val view = currentFocus
        view?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    override fun openHome() {
        val intent = DrawerActivity.newIntent(this)
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, including
        // this one, so pressing back from home does not return to login.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun setCredentialList(credentialList: List<Credentials>) {
        // A new dialog is built from the given list on each call.
        showAccountChooser(credentialList).show()
    }

    override fun setCredentials(credentials: Credentials) {
        // Filling both fields lets the chosen account go through the normal login button path.
        findViewById<EditText>(R.id.credentials_username_edit_text).setText(credentials.username)
        findViewById<EditText>(R.id.credentials_password_edit_text).setText(credentials.password)
    }

    /**
     * Read from the checkbox at the time of the call, so it reflects the box's current state.
     */
    override fun shouldRemember(): Boolean = findViewById<CheckBox>(R.id.credentials_remember_me_check_box).isChecked


    override fun showInvalidPassword() {
        // Setting error on an EditText shows the message next to that field with an error icon.
        findViewById<EditText>(R.id.credentials_password_edit_text).error = getString(R.string.invalid_password)
    }

    override fun showInvalidUsername() {
        findViewById<EditText>(R.id.credentials_username_edit_text).error = getString(R.string.invalid_username)
    }


//    BASEVIEW OVERRIDDEN METHODS
//


    override fun createLayoutId(): Int = R.layout.activity_credentials


}
