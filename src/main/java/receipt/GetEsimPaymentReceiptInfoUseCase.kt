/*
 * Declares a single suspending lookup, so a lambda can implement it; a null result means there is
 * no receipt.
 */
package receipt

/**
 * The eSIM fee's receipt (its two parts, handed to the store) for a payment and invoice. No API of
 * the app serves a receipt: the DI component hands the eSIM view models EsimPaymentReceiptInfo, which has none.
 */
fun interface GetEsimPaymentReceiptInfoUseCase {
    suspend fun getReceipt(paymentId: String?, invoiceId: String?): Pair<String, String>?
}
