/*
 * Persists session and account values in the app's default SharedPreferences, one key per
 * property, and reads them back on every access without keeping a copy in memory. Each setter
 * opens an editor and saves with apply(). apply() updates the in-memory preferences at once and
 * writes to disk in the background, so a read straight after a write sees the new value. Writing
 * null to a string property removes its key, so its getter returns the null default afterwards.
 */
package com.zenmemex.selfcare.data.source.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PreferencesRepository(context: Context) {

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    var accessToken: String?
        get() = sharedPreferences.getString(ACCESS_TOKEN_KEY, null)
        set(accessToken) = sharedPreferences.edit().putString(ACCESS_TOKEN_KEY, accessToken).apply()

    /**
     * Returns 0 when nothing has been stored, so a stored 0 cannot be told apart from an unset
     * number.
     */
    var mobileNumber: Int
        get() = sharedPreferences.getInt(MOBILE_NUMBER_KEY, 0)
        set(mobileNumber) = sharedPreferences.edit().putInt(MOBILE_NUMBER_KEY, mobileNumber).apply()

    /**
     * Stored under the mobile plan key, not under a key named after the property.
     */
    var zalvoZa: String?
        get() = sharedPreferences.getString(MOBILE_PLAN_KEY, null)
        set(zalvoZa) = sharedPreferences.edit().putString(MOBILE_PLAN_KEY, zalvoZa).apply()

    var password: String?
        get() = sharedPreferences.getString(PASSWORD_KEY, null)
        set(password) = sharedPreferences.edit().putString(PASSWORD_KEY, password).apply()

    var username: String?
        get() = sharedPreferences.getString(USERNAME_KEY, null)
        set(username) = sharedPreferences.edit().putString(USERNAME_KEY, username).apply()

    /**
     * isMobileLoggedIn and isRedFamily both read as false when their key is absent.
     */
    var isMobileLoggedIn: Boolean
        get() = sharedPreferences.getBoolean(MOBILE_LOGGED_IN_KEY, false)
        set(logged) = sharedPreferences.edit().putBoolean(MOBILE_LOGGED_IN_KEY, logged).apply()

    var isRedFamily: Boolean
        get() = sharedPreferences.getBoolean(IS_RED_FAMILY_KEY, false)
        set(logged) = sharedPreferences.edit().putBoolean(IS_RED_FAMILY_KEY, logged).apply()

    var isTermsAccepted: Boolean
        get() = sharedPreferences.getBoolean(TERMS_ACCEPTED_KEY, false)
        set(accepted) = sharedPreferences.edit().putBoolean(TERMS_ACCEPTED_KEY, accepted).apply()

    companion object {
        private const val ACCESS_TOKEN_KEY = "access_token"
        private const val MOBILE_LOGGED_IN_KEY = "mobile_logged_in"
        private const val MOBILE_NUMBER_KEY = "mobile_number"
        private const val MOBILE_PLAN_KEY = "mobile_plan"
        private const val PASSWORD_KEY = "password"
        private const val USERNAME_KEY = "username"
        private const val IS_RED_FAMILY_KEY = "red_family"
        private const val TERMS_ACCEPTED_KEY = "terms_accepted"
    }
}
