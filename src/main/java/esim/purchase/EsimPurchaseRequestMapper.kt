package esim.purchase

import app.localization.RequestLanguageStringMapper
import net.landevan.meltalix.data.buyplan.prepaid.model.PurchaseSoEasyESimRequest

class EsimPurchaseRequestMapper(
    private val requestLanguageStringMapper: RequestLanguageStringMapper
) {
    fun toRequest(
        productInstanceId: String,
        paymentId: String,
        language: String,
        referenceCode: String?
    ) = PurchaseSoEasyESimRequest(
        lang = requestLanguageStringMapper.toRequestLanguage(language),
        paymentMethodId = paymentId,
        referenceCode = referenceCode,
        productInstanceId = productInstanceId
    )
}
