/*
 * Implements the receipt lookup by ignoring both ids and always returning null, whatever values it
 * is given.
 */
package receipt

/**
 * The eSIM fee's receipt as the DI component hands it to the eSIM view models. No API of the app
 * serves an eSIM receipt (nor a top-up's, see galtarex.GetTopUpReceiptInfoUseCase), so there is
 * none to store.
 */
class EsimPaymentReceiptInfo : GetEsimPaymentReceiptInfoUseCase {
    override suspend fun getReceipt(paymentId: String?, invoiceId: String?): Pair<String, String>? = null
}
