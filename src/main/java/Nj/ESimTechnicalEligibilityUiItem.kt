/*
 * Bundles eSIM eligibility data for the UI; the token and ICCID default to null when omitted.
 */
package Nj

import app.model.ContactState

data class ESimTechnicalEligibilityUiItem(
    val profileType: String?,
    val activationPrice: Double?,
    val validationToken: String? = null,
    val paymentType: ContactState,
    val iccidInProcess: String? = null,
)
