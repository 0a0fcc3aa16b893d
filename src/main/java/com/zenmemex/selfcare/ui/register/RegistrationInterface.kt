/*
 * Bridge object exposed to page JavaScript, whose goToLogin starts DrawerActivity from the context
 * it was given.
 */
package com.zenmemex.selfcare.ui.register

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

import com.zenmemex.selfcare.ui.drawer.DrawerActivity

class RegistrationInterface(private val context: Context) {

    /**
     * Without this annotation the method is not visible to page scripts on API 17 and above.
     */
    @JavascriptInterface
    fun goToLogin() {
        val loginIntent = Intent(context, DrawerActivity::class.java)
        context.startActivity(loginIntent)
    }
}
