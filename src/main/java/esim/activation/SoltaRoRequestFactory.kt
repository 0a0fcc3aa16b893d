package esim.activation

import mapper.RequestLanguageStringMapper
import net.landevan.meltalix.data.esim.activate.current.model.SoltaRoRequest

internal class SoltaRoRequestFactory(
    private val activateReasonMapper: SoltaRoReasonMapper,
    private val languageMapper: RequestLanguageStringMapper,
) {
    /**
     * The SIM action is derived from the reason through the mapper, and the language goes through
     * the request language mapper.
     */
    fun createRequest(
        productId: String,
        paymentId: String?,
        iccid: String?,
        validationToken: String,
        reason: String?,
        language: String,
    ) = SoltaRoRequest(
        productId = productId,
        paymentId = paymentId,
        // The ICCID is only sent when no payment id is given
        iccid = if (paymentId != null) null else iccid,
        validationToken = validationToken,
        language = languageMapper.map(language),
        simAction = activateReasonMapper.toSimAction(reason = reason),
    )
}
