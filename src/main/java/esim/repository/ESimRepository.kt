package esim.repository

import app.payments.result.PaymentResult
import app.result.ApiResult
import com.mellano.iot.mobile.esim.sdk.ESimManager
import esim.profile.state.ActivationAction
import esim.profile.state.ESimProfileStatusItem
import esim.profile.state.ProfileAction
import esim.profile.state.ProfileOperation
import kotlinx.coroutines.flow.Flow
import net.landevan.meltalix.domain.esim.entity.ESimLocalItem
import result.ActivationResult

/**
 * The eSIM domain repository: backend eligibility, activation and purchase, the on-device eSIM
 * manager, and the locally stored iccid of each product.
 */
interface ESimRepository {
    suspend fun getProfileStatus(iccid: String?, productId: String?): ESimProfileStatusItem?
    suspend fun activateProfile(msisdn: String, profileType: String): ActivationAction
    suspend fun soltaRo(serviceId: String, paymentId: String, validationToken: String, reason: String?): ActivationResult
    suspend fun isESimActive(): Boolean
    suspend fun installESimProfile(eSimManager: ESimManager?)
    suspend fun clearStoredIccid(productId: String?)
    fun activate(activationCode: String): Flow<ProfileOperation>
    suspend fun findByIccid(productId: String): ESimLocalItem?
    suspend fun processCarrierToken(carrierToken: String): ProfileAction
    suspend fun checkESimEligibility(serviceId: String): PaymentResult
    suspend fun purchaseSoEasyESim(productInstanceId: String, paymentId: String, referenceCode: String?): esim.brochure.ActivationResult
    suspend fun fetchESim(serviceId: String, iccid: String?, validationToken: String, reason: String?): ApiResult
    suspend fun activate(productId: String, iccid: String)
}
