package esim.prepaid

/**
 * Same fields as BuyPlanItem, adding an optional puk and dropping the normetor item.
 */
data class PurchaseESimInfo(
    val invoiceId: String?,
    val paymentId: String,
    val qrImage: String?,
    val primaryMsisdn: String,
    val iccid: String,
    val puk: String?,
    val activationCode: String
)
