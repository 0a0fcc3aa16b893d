/*
 * Turns the remote eSIM purchase response into an ActivationResult by branching on its code. Code
 * "200" gives success only when iccid, activation code and primary MSISDN are all present.
 * "FUSION_ERROR" gives a business error with a localized message and mapped actions. Any other
 * code, including null, gives a generic error.
 */
package esim.purchase

import app.language2.LocalizedStringMapper
import esim.brochure.ActivationResult
import mapper.TagResultMapper
import net.landevan.meltalix.data.buyplan.prepaid.model.RemotePurchaseSoEasyESimResponse

class RemotePurchaseResponseMapper(
    private val businessErrorActionsMapper: TagResultMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {

    companion object {
        /**
         * Removed only when it starts primaryMsisdn; for example "3571234" becomes "1234", and any
         * other value passes through unchanged.
         */
        private const val PREFIX = "357"
        private const val RESPONSE_CODE = "200"
        private const val FUSION_ERROR = "FUSION_ERROR"
    }

    fun toResult(
        remotePurchaseSoEasyESimResponse: RemotePurchaseSoEasyESimResponse,
        language: String
    ): ActivationResult = with(remotePurchaseSoEasyESimResponse) {
        when (code) {
            RESPONSE_CODE -> {
                // A 200 response that lacks any one of these three fields is reported as a generic
                // error, not as success.
                if (iccid != null && activationCode != null && primaryMsisdn != null) {
                    ActivationResult.SuccessResult(
                        iccid = iccid,
                        activationCode = activationCode,
                        primaryMsisdn = primaryMsisdn.removePrefix(PREFIX),
                        qrImage = qrImage,
                        puk = puk
                    )
                } else {
                    ActivationResult.ErrorResult
                }
            }
            FUSION_ERROR -> {
                // The message is taken from errorMessageGr or errorMessageEn, picked by the mapper
                // according to language.
                ActivationResult.BusinessError(
                    businessError = localizedStringMapper.map(language, errorMessageGr, errorMessageEn),
                    businessErrorActions = businessErrorActionsMapper.mapTags(errorActions)
                )
            }
            else -> {
                ActivationResult.ErrorResult
            }
        }
    }
}
