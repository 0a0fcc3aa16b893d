/*
 * Implements the local session store by passing every property to PreferencesRepository and
 * turning missing strings into empty strings, so callers never get null. clear() ends a session
 * but leaves the terms flag alone, so isTermsAccepted stays true after logout.
 */
package com.zenmemex.selfcare.data.source.local

class LocalRepository(private val preferencesRepository: PreferencesRepository) : LocalDataSource {

    override val accessToken: String
        get() = preferencesRepository.accessToken ?: ""

    override val isMobileLoggedIn: Boolean
        get() = preferencesRepository.isMobileLoggedIn

    /**
     * Checks the raw nullable token rather than accessToken. That property maps null to an empty
     * string, so it is never null and could not show a missing token.
     */
    override val isLoggedIn: Boolean
        get() = preferencesRepository.accessToken != null

    override val isTermsAccepted: Boolean
        get() = preferencesRepository.isTermsAccepted

    override val username: String
        get() = preferencesRepository.username ?: ""

    override val password: String
        get() = preferencesRepository.password ?: ""

    override fun saveAccessToken(accessToken: String) {
        preferencesRepository.accessToken = accessToken
    }

    override fun saveMobileLoggedIn() {
        preferencesRepository.isMobileLoggedIn = true
    }

    override fun savePassword(password: String) {
        preferencesRepository.password = password
    }

    override fun setTermsAccepted() {
        preferencesRepository.isTermsAccepted = true
    }

    override fun saveUsername(username: String) {
        preferencesRepository.username = username
    }

    /**
     * Setting the token to null is what makes isLoggedIn false afterwards.
     */
    override fun clear() {
        preferencesRepository.username = null
        preferencesRepository.password = null
        preferencesRepository.isMobileLoggedIn = false
        preferencesRepository.accessToken = null
    }
}
