/*
 * Builds the eSIM purchase request. Only the language is converted, through the injected mapper;
 * the other values pass through unchanged, and referenceCode may be null.
 */
package esim.purchase

import app.language2.RequestLanguageStringMapper
import net.landevan.meltalix.data.buyplan.prepaid.model.PurchaseSoEasyESimRequest

class EsimPurchaseRequestMapper(
    private val requestLanguageStringMapper: RequestLanguageStringMapper
) {
    /**
     * Parameters are passed to the request by name, so their order here does not have to match the
     * request's field order.
     */
    fun toRequest(
        productInstanceId: String,
        paymentId: String,
        language: String,
        referenceCode: String?
    ) = PurchaseSoEasyESimRequest(
        language = requestLanguageStringMapper.languageCode(language),
        paymentId = paymentId,
        referenceCode = referenceCode,
        productInstanceId = productInstanceId
    )
}
