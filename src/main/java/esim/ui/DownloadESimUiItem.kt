/*
 * Carries profile, price and payment details for an eSIM download; the validation token and ICCID
 * default to null.
 */
package esim.ui

import app.model.ContactState

data class DownloadESimUiItem(
    val profileType: String?,
    val activationPrice: Double?,
    val paymentType: ContactState,
    val invoiceId: String?,
    val paymentId: String?,
    val validationToken: String? = null,
    val iccidInProcess: String? = null
)
