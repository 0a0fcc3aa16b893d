/*
 * Declares the eSIM operations the app calls: registering and activating profiles, verifying
 * carrier tokens, buying, refreshing and cancelling products, and keeping local eSIM items in step
 * with an ESimManager. Every member except createActivationFlow is a suspend function, so it must
 * be called from a coroutine.
 */
package app.esim2

import com.mellano.iot.mobile.esim.sdk.ESimManager
import esim.profile.state.ActivationAction
import esim.profile.state.ESimProfileStatusItem
import esim.profile.state.ProfileAction
import esim.profile.state.ProfileOperation
import kotlinx.coroutines.flow.Flow
import net.landevan.meltalix.data.esim.activate.postpaid.model.RemoteSoltaRoPostpaidResponse
import net.landevan.meltalix.data.esim.activate.prepaid.model.RemoteSoltaRoPrepaidResponse
import net.landevan.meltalix.data.esim.eligibility.model.RemoteESimEligibilityResponse
import net.landevan.meltalix.data.buyplan.prepaid.model.PurchaseSoEasyESimRequest
import net.landevan.meltalix.data.buyplan.prepaid.model.RemotePurchaseSoEasyESimResponse
import net.landevan.meltalix.data.esim.activate.current.model.SoltaRoRequest
import net.landevan.meltalix.domain.esim.entity.ESimLocalItem

interface ESimRepository {
    /**
     * Both arguments and the result are nullable, so callers must handle a missing status item.
     */
    suspend fun registerEsim(iccid: String?, userId: String?): ESimProfileStatusItem?
    suspend fun requestProfile(msisdn: String, profileType: String): ActivationAction
    /**
     * soltaRo and reactivateESim take the same SoltaRoRequest but return the prepaid and the
     * postpaid response types respectively.
     */
    suspend fun soltaRo(soltaRoRequest: SoltaRoRequest): RemoteSoltaRoPrepaidResponse
    suspend fun fetchEsimList(): Boolean
    /**
     * The manager argument is nullable, so implementations must accept a call with no ESimManager.
     */
    suspend fun syncWithManager(eSimManager: ESimManager?)

    suspend fun purchaseSoEasyESim(purchaseSoEasyESimRequest: PurchaseSoEasyESimRequest): RemotePurchaseSoEasyESimResponse
    suspend fun purchaseProduct(productId: String?)
    suspend fun refreshProduct(productId: String): RemoteESimEligibilityResponse
    /**
     * The result is nullable, so a cancellation can return no ESimLocalItem.
     */
    suspend fun cancelProduct(productId: String): ESimLocalItem?
    fun createActivationFlow(activationCode: String): Flow<ProfileOperation>
    suspend fun verifyCarrierToken(carrierToken: String): ProfileAction
    suspend fun addESimLocalItem(eSimLocalItem: ESimLocalItem)
    suspend fun reactivateESim(soltaRoRequest: SoltaRoRequest): RemoteSoltaRoPostpaidResponse
}
