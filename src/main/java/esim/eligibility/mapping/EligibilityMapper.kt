/*
 * Turns a remote eSIM eligibility response into a PaymentResult variant chosen by the response's
 * code string. ProfileTypeMapper supplies the plan label, PaymentTypeMapper the payment type, and
 * LocalizedStringMapper picks the error text for the caller's language. For both success-like
 * codes, a payment type with no plan label falls back to a TokenResult carrying that localized
 * text.
 */
package esim.eligibility.mapping

import app.language2.LocalizedStringMapper
import app.mapper.PaymentTypeMapper
import app.payments.result.PaymentResult
import net.landevan.meltalix.data.esim.eligibility.model.RemoteESimEligibilityResponse

/**
 * Translates remote eSIM eligibility payloads into [PaymentResult] variants.
 */
class EligibilityMapper(
    private val profileTypeMapper: ProfileTypeMapper,
    private val paymentTypeMapper: PaymentTypeMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {

    fun mapEligibility(response: RemoteESimEligibilityResponse, language: String): PaymentResult {
        // A missing activation price becomes 0.0, so AmountResult always carries a number.
        val amount = response.esimActivationPrice?.value ?: 0.0
        // Any code other than the three listed, including null, yields ErrorResult.
        return when (response.code) {
            "200" -> {
                // This return exits the whole function, so with ProfileTypeMapper "prepaid" maps
                // to AmountResult, while null or "Prepaid" yields the error token instead.
                val planType = profileTypeMapper.toPlanTypeLabel(response.paymentType) ?: return PaymentResult.TokenResult(
                    token = localizedStringMapper.map(language, response.errorMessageGr, response.errorMessageEn),
                )
                val paymentType = paymentTypeMapper.parsePaymentType(response.paymentType)
                PaymentResult.AmountResult(planType, amount, paymentType)
            }

            "IN_PROCESS" -> {
                val planType = profileTypeMapper.toPlanTypeLabel(response.paymentType) ?: return PaymentResult.TokenResult(
                    token = localizedStringMapper.map(language, response.errorMessageGr, response.errorMessageEn),
                )
                val paymentType = paymentTypeMapper.parsePaymentType(response.paymentType)
                // Here the localized error fields act as an informational message passed alongside
                // the plan, not as a failure.
                val message = localizedStringMapper.map(language, response.errorMessageGr, response.errorMessageEn)
                PaymentResult.ProfileResult(planType, paymentType, message)
            }

            "FUSION_ERROR" -> PaymentResult.TokenResult(
                token = localizedStringMapper.map(language, response.errorMessageGr, response.errorMessageEn),
            )

            else -> PaymentResult.ErrorResult
        }
    }

    companion object
}
