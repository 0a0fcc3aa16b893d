/*
 * Declares the session state the app keeps on the device: an access token, saved credentials, and
 * flags for mobile login and accepted terms.
 */
package com.zenmemex.selfcare.data.source.local

interface LocalDataSource {
    val accessToken: String
    val isMobileLoggedIn: Boolean
    val isLoggedIn: Boolean
    val isTermsAccepted: Boolean
    val username: String
    val password: String
    fun saveAccessToken(accessToken: String)
    fun saveMobileLoggedIn()
    fun savePassword(password: String)

    fun setTermsAccepted()
    fun saveUsername(username: String)

    fun clear()
}
