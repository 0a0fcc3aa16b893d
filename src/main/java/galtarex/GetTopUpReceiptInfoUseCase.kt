/*
 * Returns null whatever ids it gets, so callers must handle the no-receipt case.
 */
package galtarex

/**
 * A top-up's receipt (its address and file name) for a payment and invoice. No API of the app serves
 * a top-up receipt, so there is none to download.
 */
class GetTopUpReceiptInfoUseCase {
    fun getReceiptInfo(paymentId: String?, invoiceId: String?): Pair<String, String>? = null
}
