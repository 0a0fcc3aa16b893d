/*
 * Bundles the three callbacks the biometrics sign-in screen invokes; the last one receives a
 * token-request builder.
 */
package app.biometrics.signin

import com.microsoft.identity.client.AcquireTokenParameters

data class CymeZaUiEvent(
    val initializeOnGetBiometricsOtpSuccess: () -> Unit,
    val initializeCloseDialog: () -> Unit,
    val openRegisterBiometricsPolicy: (AcquireTokenParameters.Builder) -> Unit
)
