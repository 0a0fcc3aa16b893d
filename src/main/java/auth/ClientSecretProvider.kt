/*
 * Builds the app's Basic Authorization header from two JVM system properties, with a fixed default
 * for each one that is unset.
 */
package auth

import app.fetch.toBasicAuthHeader

/**
 * The app's client credentials for auth/token, sent as its Basic Authorization header: the settings
 * meltalix.clientId and meltalix.clientSecret, which this build does not hold (placeholders otherwise).
 */
object ClientSecretProvider {
    fun provideClientSecret(): String =
        (System.getProperty("meltalix.clientSecret") ?: "client-secret").toBasicAuthHeader(System.getProperty("meltalix.clientId") ?: "meltalix")
}
