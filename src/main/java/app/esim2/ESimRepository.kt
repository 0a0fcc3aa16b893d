package app.esim2

import api.RequestPayload
import esim.ProductOfferingMapper
import flow.Flow2
import net.landevan.meltalix.data.buyplan.prepaid.model.PurchaseSoEasyESimRequest
import net.landevan.meltalix.data.buyplan.prepaid.model.RemotePurchaseSoEasyESimResponse
import net.landevan.meltalix.data.esim.activate.current.model.SoltaRoRequest
import net.landevan.meltalix.domain.esim.entity.ESimLocalItem

/**
 * Most calls return Any?, so callers must check or cast the result themselves; only
 * purchaseSoEasyESim has a typed response.
 */
interface ESimRepository {
    suspend fun registerEsim(iccid: String, userId: String): Any?
    suspend fun requestProfile(msisdn: String, profileType: String): Any?
    suspend fun soltaRo(soltaRoRequest: SoltaRoRequest): Any?
    suspend fun fetchEsimList(): Any?
    suspend fun syncWithManager(eSimManager: ProductOfferingMapper): Any?

    suspend fun purchaseSoEasyESim(@RequestPayload purchaseSoEasyESimRequest: PurchaseSoEasyESimRequest): RemotePurchaseSoEasyESimResponse
    suspend fun purchaseProduct(productId: String): Any?
    suspend fun refreshProduct(productId: String): Any?
    suspend fun cancelProduct(productId: String): Any?
    fun createActivationFlow(activationCode: String): Flow2
    suspend fun verifyCarrierToken(carrierToken: String): Any?
    suspend fun saveLocalItem(eSimLocalItem: ESimLocalItem): Any?
    suspend fun reactivateESim(soltaRoRequest: SoltaRoRequest): Any?
}
