package com.zenmemex.selfcare.data.credentials

/**
 * Repository for {@link Credentials}.
 */
interface CredentialsRepository {

    /**
     * Return the list of available credentials.
     *
     */
    fun getCredentials(): List<Credentials>
}
