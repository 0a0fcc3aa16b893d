/*
 * Repository answers every DataSource call by routing it to one of three sources: memory, local
 * storage or remote. Network requests go straight to the remote source, and stored credentials and
 * flags are read from or written to the local source. The memory source holds the state shared
 * across calls: a cached access token, the service list and the user alerts list. Login calls put
 * the returned token into memory, and accessToken reads memory before falling back to local
 * storage. clear and clearCache empty these caches so that the next read fetches again.
 */
package com.zenmemex.selfcare.data.source

import com.zenmemex.selfcare.data.json_objects.add_plan_addon.AddPlanAddonJson
import com.zenmemex.selfcare.data.json_objects.red_family_owner.Data
import com.zenmemex.selfcare.data.json_objects.reset_member_usage.ResetMemberUsageJson
import com.zenmemex.selfcare.data.json_objects.set_member_limit.SetMemberLimitJson
import com.zenmemex.selfcare.data.json_objects.set_nickname.SetNicknameJson
import com.zenmemex.selfcare.data.objects.Dependent
import com.zenmemex.selfcare.data.objects.RedeemResult
import com.zenmemex.selfcare.data.objects.Refill
import com.zenmemex.selfcare.data.objects.Token
import com.zenmemex.selfcare.data.objects.TopUpAmount
import com.zenmemex.selfcare.data.objects.get_profile.RewardProfile
import com.zenmemex.selfcare.data.objects.get_stores.Store
import com.zenmemex.selfcare.data.objects.services.ActiveService
import com.zenmemex.selfcare.data.objects.services.Service
import com.zenmemex.selfcare.data.source.local.LocalDataSource
import com.zenmemex.selfcare.data.source.memory.MemoryDataSource
import com.zenmemex.selfcare.data.source.remote.RemoteDataSource
import io.reactivex.Observable

/**
 * Keeps no state of its own, because every cache lives in memoryDataSource. Two Repository
 * instances built on the same MemoryDataSource therefore see the same cached token and lists.
 */
class Repository(
    private val memoryDataSource: MemoryDataSource,
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : DataSource {

    /**
     * Like most members below, this forwards straight to the remote source with no caching or
     * changes.
     */
    override fun addDependent(soeasyName: String, soeasyNumber: String) = remoteDataSource.addDependent(soeasyName, soeasyNumber)

    override val dependents: Observable<List<Dependent>>
        get() = remoteDataSource.dependents

    override val adImage: Observable<String>
        get() = remoteDataSource.adImage

    override val bottomAdImage: Observable<String>
        get() = remoteDataSource.bottomAdImage

    /**
     * The memory token wins whenever it is non-null. For example, if validateUser has cached "A"
     * and local storage holds "B", reads return "A". Local storage is read only while memory holds
     * null.
     */
    override val accessToken: String
        get() = when (val token = memoryDataSource.accessToken) {
            null -> localDataSource.accessToken
            else -> token
        }

    override fun addPlanAddon(): Observable<AddPlanAddonJson> = remoteDataSource.addPlanAddon()

    override fun deleteDependent(soeasyNumber: String): Observable<Int> = remoteDataSource.deleteDependent(soeasyNumber)

    /**
     * The first successful fetch fills the memory cache, and later calls never reach the network
     * until that cache is cleared. The zalvoZa argument is ignored on a cache hit, so a
     * different plan still gets the cached list.
     */
    override fun getMobileServices(zalvoZa: String): Observable<List<Service>> {
        // The cache is checked when this method is called, not when the result is subscribed to.
        // An Observable obtained before the cache filled still goes to the network. Each list it
        // emits overwrites the cached one.
        return if (memoryDataSource.getServices() != null) Observable.just(memoryDataSource.getServices())
        else remoteDataSource.getMobileServices(zalvoZa)
            .doOnNext { serviceList -> memoryDataSource.setServices(serviceList) }
    }

    /**
     * Because || short-circuits, the local flag is read only when memory reports false. Either
     * source alone is enough to count as logged in.
     */
    override val isLoggedIn: Boolean
        get() = memoryDataSource.isLoggedIn || localDataSource.isLoggedIn

    /**
     * Unlike isLoggedIn, this reads only local storage and never consults memory.
     */
    override val isMobileLoggedIn: Boolean
        get() = localDataSource.isMobileLoggedIn

    override fun activateService(serviceId: Int, parameter1: String, parameter2: String, parameter3: String) =
        remoteDataSource.activateService(serviceId, parameter1, parameter2, parameter3)

    override fun createProfile() = remoteDataSource.createProfile()

    override fun deactivateService(
        serviceId: Int,
        parameter1: String,
        parameter2: String,
        parameter3: String
    ) = remoteDataSource.deactivateService(serviceId, parameter1, parameter2, parameter3)

    override val paymentMethods: Observable<List<String>>
        get() = remoteDataSource.paymentMethods

    override val limit: Observable<Int>
        get() = remoteDataSource.limit

    override val stores: Observable<List<Store>>
        get() = remoteDataSource.stores

    override val permittedAmounts: Observable<List<TopUpAmount>>
        get() = remoteDataSource.permittedAmounts

    override fun refill(voucherCode: String, mobileNumber: String): Observable<Refill> =
            remoteDataSource.refill(voucherCode, mobileNumber)

    override fun getGaltaRex(fromDate: String, toDate: String) = remoteDataSource.getGaltaRex(fromDate, toDate)

    override val profile: Observable<RewardProfile>
        get() = remoteDataSource.profile

    override val isTermsAccepted: Boolean
        get() = localDataSource.isTermsAccepted

    override val password: String
        get() = localDataSource.password

    override val username: String
        get() = localDataSource.username

    override val redFamilyOwnerPlan: Observable<Data>
        get() = remoteDataSource.redFamilyOwnerPlan

    override fun moneyTransfer(mobileNumber: String, amountId: String) =
            remoteDataSource.moneyTransfer(mobileNumber, amountId)

    override fun redeemCode(redeemCode: String): Observable<RedeemResult> =
            remoteDataSource.redeemCode(redeemCode)

    override fun resetMemberUsage(mobileNumber: String): Observable<ResetMemberUsageJson> =
            remoteDataSource.resetMemberUsage(mobileNumber)

    /**
     * Writes only to local storage, so a token already cached in memory still shadows the saved
     * one in accessToken.
     */
    override fun saveAccessToken(accessToken: String) = localDataSource.saveAccessToken(accessToken)

    override fun saveMobileLoggedIn() = localDataSource.saveMobileLoggedIn()

    override fun savePassword(password: String) = localDataSource.savePassword(password)

    override fun saveUsername(username: String) = localDataSource.saveUsername(username)

    override fun sendOneTimePinSms(mobileNumber: String): Observable<Int> =
            remoteDataSource.sendOneTimePinSms(mobileNumber)

    override fun setLimit(limit: String): Observable<Int> =
            remoteDataSource.setLimit(limit)

    override fun setMemberLimit(mobileNumber: String, limitCode: Int): Observable<SetMemberLimitJson> =
            remoteDataSource.setMemberLimit(mobileNumber, limitCode)

    override fun setNickname(mobileNumber: String, nickname: String): Observable<SetNicknameJson> =
            remoteDataSource.setNickname(mobileNumber, nickname)

    override fun setTermsAccepted() = localDataSource.setTermsAccepted()

    override fun updateDependent(soeasyName: String, soeasyNumber: String): Observable<Int> =
        remoteDataSource.updateDependent(soeasyName, soeasyNumber)

    /**
     * doOnNext stores each emitted token in memory before downstream observers receive it. Nothing
     * is cached unless the Observable is subscribed.
     */
    override fun validateGgsn(): Observable<Token> =
        remoteDataSource.validateGgsn()
            .doOnNext { token -> memoryDataSource.cacheAccessToken(token.accessToken) }

    /**
     * The token lands only in memory and is not persisted; saveAccessToken must be called
     * separately to keep it in local storage.
     */
    override fun validateUser(username: String, password: String): Observable<Token> =
        remoteDataSource.validateUser(username, password)
            .doOnNext { token -> memoryDataSource.cacheAccessToken(token.accessToken) }

    /**
     * This getter builds a new Observable on every read, and the cache check happens at read time.
     * Once a fetched list is stored, later reads emit it without a network call until the cache is
     * cleared.
     */
    override val userAlerts: Observable<List<ActiveService>>
        get() = if (memoryDataSource.getCybee() != null) Observable.just(memoryDataSource.getCybee())
        else remoteDataSource.userAlerts
                .doOnNext { activeServices -> memoryDataSource.setCybee(activeServices) }

    /**
     * Empties the memory caches and then local storage. Afterwards accessToken falls back to
     * whatever the cleared local source reports.
     */
    override fun clear() {
        memoryDataSource.clearCache()

        localDataSource.clear()
    }

    /**
     * Clears only the chosen memory cache and leaves local storage untouched.
     */
    override fun clearCache(cache: MemoryDataSource.Cache) = memoryDataSource.clearCache(cache)

    override fun cacheAccessToken(accessToken: String) = memoryDataSource.cacheAccessToken(accessToken)

    /**
     * The suspend football calls pass through with no memory caching, so each call reaches the
     * remote source.
     */
    override suspend fun getFootballCountries() = remoteDataSource.getFootballCountries()

    override suspend fun getFootballDivisions(country: String) =
        remoteDataSource.getFootballDivisions(country)

    override suspend fun getFootballTeams(country: String, division: String) =
        remoteDataSource.getFootballTeams(country, division)

    /**
     * The token is cached only after the remote call returns. If it throws, the also block is
     * skipped, nothing is cached and the exception propagates to the caller.
     */
    override suspend fun validateUserSuspend(username: String, password: String): Token =
        remoteDataSource.validateUserSuspend(username, password).also {
            memoryDataSource.cacheAccessToken(it.accessToken)
        }

    /**
     * Mirrors validateGgsn for coroutines: the token is cached in memory after a successful
     * return, and a failure leaves the cache as it was.
     */
    override suspend fun validateGgsnSusped(): Token =
        remoteDataSource.validateGgsnSusped().also {
            memoryDataSource.cacheAccessToken(it.accessToken)
        }
}
