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
import offering.ProductOfferingMapper
import settings.LocalSettingsDataSource

/**
 * Adapts the data source to the domain repository, passing the current language from local
 * settings into request mappers and result mappers.
 */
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

    override suspend fun fetchESims(
        directoryAddress: String,
        activationCode: String
    ): ESimRecord {
        // Forwards to registerEsim despite the fetch name; callers get whatever that call returns.
        return dataSource.registerEsim(directoryAddress, activationCode)
    }

    override suspend fun fetchESimsByPlan(iccid: String, iccidConfirm: String): ESimRecord {
        return dataSource.requestProfile(iccid, iccidConfirm)
    }

    override suspend fun soltaRoPrepaid(
        msisdn: String?,
        sim: String,
        accountNumber: String,
        category: String?
    ): SoltaRoPrepaidResult {
        // The prepaid request fills the third argument with null, whereas the postpaid request
        // puts null second and the token third. Argument order matters to the factory.
        val request = soltaRoRequestMapper.createRequest(
            msisdn, sim, null, accountNumber, category, localSettingsDataSource.language
        )
        // The language is read again here instead of reusing the earlier value, so a change
        // between the two reads reaches the result mapper.
        return soltaRoPrepaidMapper.map(
            dataSource.soltaRo(request),
            localSettingsDataSource.language
        )
    }

    override suspend fun fetchLocalESims(): List<ESimLocalItem> {
        return dataSource.fetchEsimList()
    }

    override suspend fun syncESims(eSimManager: ProductOfferingMapper) {
        dataSource.syncWithManager(eSimManager)
    }

    override suspend fun deleteESim(eid: String) {
        // Deleting forwards the eid to purchaseProduct; changing this call changes what delete
        // triggers remotely.
        dataSource.purchaseProduct(eid)
    }

    override fun getActivationStatus(activationCode: String): Flow<ESimActivationStatus> {
        return dataSource.createActivationFlow(activationCode)
    }

    override suspend fun getESimDetails(iccid: String): ESimDetails {
        // Details come from cancelProduct, so requesting details runs that call.
        return dataSource.cancelProduct(iccid)
    }

    override suspend fun refreshESim(profileId: String): ESimResult {
        return dataSource.verifyCarrierToken(profileId)
    }

    override suspend fun checkESimEligibility(msisdn: String): ESimEligibility {
        return eSimEligibilityMapper.mapEligibility(
            dataSource.refreshProduct(msisdn), localSettingsDataSource.language
        )
    }

    override suspend fun purchaseSoEasyESim(msisdn: String, token: String, imei: String?): PurchaseSoEasyESimResult {
        // The request mapper takes the token before the msisdn, the reverse of this method's
        // parameter order.
        val request = purchaseSoEasyESimRequestMapper.toRequest(
            token, msisdn, localSettingsDataSource.language, imei
        )
        return purchaseSoEasyESimResultMapper.toResult(
            remote = dataSource.purchaseSoEasyESim(request),
            langCode = localSettingsDataSource.language
        )
    }

    override suspend fun soltaRoPostpaid(
        iccid: String,
        token: String,
        imei: String?,
        imsi: String?
    ): SoltaRoPostpaidResult {
        val request = soltaRoRequestMapper.createRequest(
            iccid,
            null,
            token,
            imei,
            imsi,
            localSettingsDataSource.language
        )
        return soltaRoPostpaidMapper.map(
            dataSource.reactivateESim(request),
            localSettingsDataSource.language
        )
    }

    override suspend fun saveESimLocally(eid: String, iccid: String) {
        // Only eid and iccid are set; any other fields of the local item keep their defaults.
        val data = ESimLocalItem(eid = eid, iccid = iccid)
        dataSource.saveLocalItem(data)
    }

}
