package esim.prepaid

import esim.brochure.PrepaidESimNormetorItem

/**
 * paymentId, primaryMsisdn, iccid and activationCode are required. The invoice, QR image and
 * normetor item may be absent.
 */
data class BuyPlanItem(
    val invoiceId: String?,
    val paymentId: String,
    val qrImage: String?,
    val primaryMsisdn: String,
    val iccid: String,
    val activationCode: String,
    val prepaidESimNormetorItem: PrepaidESimNormetorItem?,
)
