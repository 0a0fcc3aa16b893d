/*
 * Implements the domain eSim repository by handing every call to the aliased data source. Network
 * operations first build a request with an injected factory or mapper, then map the raw response
 * into a domain result. Both steps read the current language from local settings. The remaining
 * calls pass their arguments straight through and return the data source's value unchanged.
 */
package esim3

import esim.activation.SoltaRoRequestFactory
import esim.activation.postpaid.ActivateESimPostpaidMapper
import esim.activation.prepaid.ActivateESimPrepaidMapper
import app.esim2.ESimRepository as ESimDataSource
import esim.eligibility.mapping.EligibilityMapper
import esim.purchase.EsimPurchaseRequestMapper
import esim.purchase.RemotePurchaseResponseMapper
import kotlinx.coroutines.flow.Flow
import net.landevan.meltalix.domain.esim.entity.ESimLocalItem
import com.mellano.iot.mobile.esim.sdk.ESimManager
import settings.LocalSettingsDataSource

class ESimRepository(
    private val dataSource: ESimDataSource,
    private val eSimEligibilityMapper: EligibilityMapper,
    private val soltaRoPostpaidMapper: ActivateESimPostpaidMapper,
    private val soltaRoPrepaidMapper: ActivateESimPrepaidMapper,
    private val soltaRoRequestMapper: SoltaRoRequestFactory,
    private val purchaseSoEasyESimResultMapper: RemotePurchaseResponseMapper,
    private val purchaseSoEasyESimRequestMapper: EsimPurchaseRequestMapper,
    private val localSettingsDataSource: LocalSettingsDataSource
) : esim.repository.ESimRepository {

    override suspend fun getProfileStatus(
        directoryAddress: String?,
        activationCode: String?
    ): esim.profile.state.ESimProfileStatusItem? {
        return dataSource.registerEsim(directoryAddress, activationCode)
    }

    override suspend fun activateProfile(iccid: String, iccidConfirm: String): esim.profile.state.ActivationAction {
        return dataSource.requestProfile(iccid, iccidConfirm)
    }

    override suspend fun soltaRo(
        msisdn: String,
        sim: String,
        accountNumber: String,
        category: String?
    ): result.ActivationResult {
        // The factory takes positional arguments. Here the third slot is null, while fetchESim
        // fills that slot with a token and leaves the second one null, so changing the argument
        // order changes what is sent.
        val request = soltaRoRequestMapper.createRequest(
            msisdn, sim, null, accountNumber, category, localSettingsDataSource.language
        )
        // The response goes through the prepaid mapper. The language is read from settings again
        // here rather than reused from the request step.
        return soltaRoPrepaidMapper.map(
            dataSource.soltaRo(request),
            localSettingsDataSource.language
        )
    }

    override suspend fun isESimActive(): Boolean {
        return dataSource.fetchEsimList()
    }

    override suspend fun installESimProfile(eSimManager: ESimManager?) {
        dataSource.syncWithManager(eSimManager)
    }

    override suspend fun clearStoredIccid(eid: String?) {
        dataSource.purchaseProduct(eid)
    }

    /**
     * This call does not suspend. It returns the data source's Flow as it is, without any mapping.
     */
    override fun activate(activationCode: String): Flow<esim.profile.state.ProfileOperation> {
        return dataSource.createActivationFlow(activationCode)
    }

    override suspend fun findByIccid(iccid: String): ESimLocalItem? {
        return dataSource.cancelProduct(iccid)
    }

    override suspend fun processCarrierToken(profileId: String): esim.profile.state.ProfileAction {
        return dataSource.verifyCarrierToken(profileId)
    }

    /**
     * The raw eligibility response is turned into a payment result together with the current
     * language.
     */
    override suspend fun checkESimEligibility(msisdn: String): app.payments.result.PaymentResult {
        return eSimEligibilityMapper.mapEligibility(
            dataSource.refreshProduct(msisdn), localSettingsDataSource.language
        )
    }

    override suspend fun purchaseSoEasyESim(msisdn: String, token: String, imei: String?): esim.brochure.ActivationResult {
        // The request mapper receives the token before the msisdn, which is the reverse of this
        // method's parameter order.
        val request = purchaseSoEasyESimRequestMapper.toRequest(
            token, msisdn, localSettingsDataSource.language, imei
        )
        return purchaseSoEasyESimResultMapper.toResult(
            remotePurchaseSoEasyESimResponse = dataSource.purchaseSoEasyESim(request),
            language = localSettingsDataSource.language
        )
    }

    override suspend fun fetchESim(
        iccid: String,
        token: String?,
        imei: String,
        imsi: String?
    ): app.result.ApiResult {
        // The same factory as soltaRo is used, but with the iccid first, the second slot null, and
        // the token, imei and imsi after it.
        val request = soltaRoRequestMapper.createRequest(
            iccid,
            null,
            token,
            imei,
            imsi,
            localSettingsDataSource.language
        )
        // Unlike soltaRo, this path maps the response with the postpaid mapper.
        return soltaRoPostpaidMapper.map(
            dataSource.reactivateESim(request),
            localSettingsDataSource.language
        )
    }

    /**
     * This overload makes no remote call. It only stores a local item linking the eid, kept as
     * productId, to the iccid.
     */
    override suspend fun activate(eid: String, iccid: String) {
        val data = ESimLocalItem(productId = eid, iccid = iccid)
        dataSource.addESimLocalItem(data)
    }

}
