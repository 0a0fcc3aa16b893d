/*
 * Routes the credentials screen's clicks to CredentialsActivity and its presenter; the presenter
 * loads the chooser's list, and the picked entry is copied into the form.
 */
package com.zenmemex.selfcare.ui.credentials

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.zenmemex.selfcare.data.credentials.Credentials

/**
 * Fills the form with the account picked in the chooser.
 */
class AccountSelectListener(private val activity: CredentialsActivity, private val list: List<Credentials>) :
    MaterialDialog.ListCallback {
    override fun onSelection(dialog: MaterialDialog, itemView: View, position: Int, text: CharSequence) {
        // position indexes the same list the chooser was built from, so both must keep the same
        // order and length.
        activity.setCredentials(list[position])
    }
}

/**
 * Offers the stored accounts to pick from.
 */
class InfoButtonListener(private val activity: CredentialsActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.presenter.loadCredentials()
}

class LoginButtonListener(private val activity: CredentialsActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onLoginClicked()
}

class BackButtonListener(private val activity: CredentialsActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.onBackPressed()
}
