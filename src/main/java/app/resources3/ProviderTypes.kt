/*
 * Holds a single provider constant, biometric, named in lowercase.
 */
package app.resources3

/** The sign-in provider that an Azure B2C sign-in class stands for (BiometricRegistrationAuth: the biometric registration). */
enum class ProviderTypes {
    biometric,
}
