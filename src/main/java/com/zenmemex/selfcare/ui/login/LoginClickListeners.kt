/*
 * Wires the login screen's buttons: three open another sign-in screen by intent, and the fourth
 * starts automatic sign-in without leaving the screen.
 */
package com.zenmemex.selfcare.ui.login

import android.view.View

import com.zenmemex.selfcare.ui.credentials.CredentialsActivity
import com.zenmemex.selfcare.ui.register.RegisterActivity
import com.zenmemex.selfcare.ui.sms.SmsActivity

/**
 * The login choices: each opens its screen with a shared-element transition from the tapped icon.
 */
class RegisterClickListener(private val activity: LoginActivity) : View.OnClickListener {
    /**
     * Each intent comes from the target screen's newIntent, built with the login activity as its
     * context.
     */
    override fun onClick(view: View) = activity.startActivityWithTransition(view, RegisterActivity.newIntent(activity))
}

class CredentialsClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.startActivityWithTransition(view, CredentialsActivity.newIntent(activity))
}

class SmsClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.startActivityWithTransition(view, SmsActivity.newIntent(activity))
}

/**
 * Automatic login over mobile data goes through the presenter, which checks the connection first.
 */
class AutoLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    /**
     * No view is passed along, as nothing is opened directly from here.
     */
    override fun onClick(view: View) = activity.presenter.autoLogin()
}
