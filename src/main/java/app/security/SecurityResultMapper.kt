/*
 * Maps each security check outcome stored in payment settings to the security UI state that
 * represents it.
 */
package app.security

import app.settings.PaymentSettings
import securitystate.SecurityUiState as SecurityCheckResult

class SecurityResultMapper {
    fun mapSecurityResult(securityResult: PaymentSettings): SecurityCheckResult {
        // This when expression has no else branch, so it compiles only while every PaymentSettings
        // value has a branch.
        return when (securityResult) {
            PaymentSettings.SECURITY_CHECK_ROOTED -> SecurityCheckResult.Rooted
            PaymentSettings.SECURITY_CHECK_TAMPERED -> SecurityCheckResult.Tampered
            PaymentSettings.SECURITY_CHECK_DEBUGGING -> SecurityCheckResult.Debugging
            PaymentSettings.SECURITY_CHECK_PASSED -> SecurityCheckResult.Unavailable
        }
    }
}
