/*
 * Builds a SoltaRoRequest from activation inputs, passing the language through
 * RequestLanguageStringMapper and the reason through SoltaRoReasonMapper.
 */
package esim.activation

import app.language2.RequestLanguageStringMapper
import net.landevan.meltalix.data.esim.activate.current.model.SoltaRoRequest

class SoltaRoRequestFactory(
    private val activateReasonMapper: SoltaRoReasonMapper,
    private val languageMapper: RequestLanguageStringMapper,
) {
    /**
     * productId becomes serviceId. A reason other than activate or transfer gives a null reason,
     * and any non-null paymentId removes the iccid.
     */
    fun createRequest(
        productId: String,
        paymentId: String?,
        iccid: String?,
        validationToken: String,
        reason: String?,
        language: String,
    ) = SoltaRoRequest(
        serviceId = productId,
        paymentId = paymentId,
        // The ICCID is only sent when no payment id is given
        iccid = if (paymentId != null) null else iccid,
        otpValidationToken = validationToken,
        language = languageMapper.languageCode(language),
        reason = activateReasonMapper.toSimAction(reason = reason),
    )
}
