/*
 * Adapts the SelfCareClient API to the RemoteDataSource interface that this class implements. Each
 * RxJava call takes the client's Observable, turns the raw payload into a domain value through
 * JsonUnfolder or by unwrapping the response body, and logs any error with a per-call Timber tag.
 * doOnError only observes, so the error still reaches the subscriber. The suspend variants parse
 * the result directly and let failures propagate to the caller unlogged. The two banner properties
 * bypass the client and run a plain OkHttp request built on each access.
 */
package com.zenmemex.selfcare.data.source.remote

import android.net.Uri
import com.zenmemex.selfcare.data.JsonUnfolder
import com.zenmemex.selfcare.data.json_objects.add_plan_addon.AddPlanAddonJson
import com.zenmemex.selfcare.data.json_objects.get_football_countries.FootballCountry
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.FootballDivision
import com.zenmemex.selfcare.data.json_objects.get_football_teams.FootballTeam
import com.zenmemex.selfcare.data.json_objects.money_transfer.post.MoneyTransferCredentials
import com.zenmemex.selfcare.data.json_objects.red_family_owner.Data
import com.zenmemex.selfcare.data.json_objects.refill.post.RefillCredentials
import com.zenmemex.selfcare.data.json_objects.refill.post.Topup
import com.zenmemex.selfcare.data.json_objects.reset_member_usage.ResetMemberUsageJson
import com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms.post.SendCredentials
import com.zenmemex.selfcare.data.json_objects.set_member_limit.SetMemberLimitJson
import com.zenmemex.selfcare.data.json_objects.set_nickname.SetNicknameJson
import com.zenmemex.selfcare.data.json_objects.top_up_summary.post.GaltaRexCredentials
import com.zenmemex.selfcare.data.json_objects.validate_user.post.ValidateCredentials
import com.zenmemex.selfcare.data.json_objects.validate_user.post.ValidateUser
import com.zenmemex.selfcare.data.objects.Dependent
import com.zenmemex.selfcare.data.objects.RedeemResult
import com.zenmemex.selfcare.data.objects.Refill
import com.zenmemex.selfcare.data.objects.Token
import com.zenmemex.selfcare.data.objects.TopUpAmount
import com.zenmemex.selfcare.data.objects.get_profile.RewardProfile
import com.zenmemex.selfcare.data.objects.get_stores.Store
import com.zenmemex.selfcare.data.objects.services.ActiveService
import com.zenmemex.selfcare.data.objects.services.Service
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.Record
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.IOException
import java.util.Locale

class RemoteRepository(private val selfCareClient: SelfCareClient,
                       private val httpClient: OkHttpClient,
                       private val gson: Gson) : RemoteDataSource {

    /**
     * Runs the call synchronously on the caller's thread, so it must not be invoked on the main
     * thread. The banner properties wrap it in Observable.fromCallable, which defers the call
     * until subscription. An IOException yields an empty string instead of an error, and a null
     * body does too. Any other exception still propagates. A non-2xx HTTP status does not throw in
     * OkHttp, so an error page's body text is returned as if it were the banner.
     */
    private fun executeRequest(request: Request): String {
        var responseString: String = ""
        try {
            httpClient.newCall(request).execute().body()?.string()?.let { responseString = it }
        } catch (ex: IOException) {
            // an empty string is returned when the request fails
        }
        return responseString
    }

    /**
     * The voucher comes first in this method's parameters, but Topup receives the mobile number
     * first. Keep that order if either signature changes.
     */
    private fun buildRefillCredentials(voucherCode: String, mobileNumber: String): RefillCredentials {
        val topup = Topup(mobileNumber, voucherCode)
        return RefillCredentials(topup)
    }

    private fun buildSendCredentials(mobileNumber: String, language: String): SendCredentials {
        return SendCredentials(mobileNumber, language)
    }

    private fun buildMoneyTransferCredentials(mobileNumber: String, amountId: String): MoneyTransferCredentials {
        return MoneyTransferCredentials(mobileNumber, amountId)
    }

    /**
     * Only the date range comes from the caller. The third and fourth fields are fixed constants
     * that callers cannot set.
     */
    private fun buildGaltaRexCredentials(fromDate: String, toDate: String): GaltaRexCredentials {
        return GaltaRexCredentials(fromDate, toDate, "0", "")
    }

    /**
     * Nests the user inside ValidateCredentials. Both validateUser and validateUserSuspend build
     * their request body here, so the two paths send the same shape.
     */
    private fun buildValidateCredentials(username: String, password: String): ValidateCredentials {
        val validateUser = ValidateUser(username, password)
        return ValidateCredentials(validateUser)
    }

    /**
     * The language is read from the default Locale on every call, so a locale change affects the
     * next request only. The response body is returned as raw text, and no JsonUnfolder parsing
     * happens here.
     */
    override fun activateService(serviceId: Int, parameter1: String, parameter2: String, parameter3: String): Observable<String> {
        val language: String = Locale.getDefault().language
        return selfCareClient.activateService(serviceId, parameter1, parameter2, parameter3, language)
                .map {
                    it.string()
                }
                .doOnError {
                    Timber.tag("ActivateService").e(it)
                }
    }

    /**
     * The client takes the number before the name, the reverse of this method's parameter order.
     * updateDependent follows the same pattern.
     */
    override fun addDependent(soeasyName: String, soeasyNumber: String): Observable<Int> {
        return selfCareClient.addDependent(soeasyNumber, soeasyName)
                .map {
                    // The response is reduced to a single integer result code, which is what
                    // callers receive instead of the payload.
                    JsonUnfolder.unfoldCode(it)
                }
                .doOnError {
                    Timber.tag("AddDependent").e(it)
                }
    }

    override fun addPlanAddon(): Observable<AddPlanAddonJson> {
        val language: String = Locale.getDefault().language
        return selfCareClient.addPlanAddon(language)
                .flatMap {
                    it.body()?.let {
                        Observable.just(it)
                    }
                }
                .doOnError {
                    Timber.tag("AddPlanAddon").e(it)
                }
    }

    override fun createProfile(): Observable<Int> {
        return selfCareClient.createProfile()
                .map {
                    JsonUnfolder.unfoldCode(it)
                }
                .doOnError {
                    Timber.tag("CreateProfile").e(it)
                }
    }

    /**
     * Mirrors activateService: same parameters, same locale handling, and the raw response text is
     * returned.
     */
    override fun deactivateService(serviceId: Int, parameter1: String, parameter2: String, parameter3: String): Observable<String> {
        val language: String = Locale.getDefault().language
        return selfCareClient.deactivateService(serviceId, parameter1, parameter2, parameter3, language)
                .map {
                    it.string()
                }
                .doOnError {
                    Timber.tag("DeactivateService").e(it)
                }
    }

    override fun deleteDependent(soeasyNumber: String): Observable<Int> {
        return selfCareClient.deleteDependent(soeasyNumber)
                .map {
                    JsonUnfolder.unfoldCode(it)
                }
                .doOnError {
                    Timber.tag("DeleteDependent").e(it)
                }
    }

    /**
     * This is a custom getter, so every property access builds a fresh URI, request and
     * Observable. The language is sampled at access time, not at construction.
     */
    override val adImage: Observable<String> get() {
        val language: String = Locale.getDefault().language
        // The category value is the only difference from bottomAdImage. With an English locale,
        // the query becomes lang=en&category=2.
        val categoryId = "2"

        val uri = Uri.parse("https://stats.banners.example/widgets/selfcare_banners/banner-public.asp")
                .buildUpon()
                .appendQueryParameter("lang", language)
                .appendQueryParameter("category", categoryId)
                .build()

        val request = Request.Builder()
                .url(uri.toString())
                .build()

        // fromCallable runs executeRequest once per subscription. A failed request emits an empty
        // string rather than onError, so subscribers must treat empty as "no banner".
        return Observable.fromCallable { executeRequest(request) }
    }

    override val bottomAdImage: Observable<String> get() {
        val language: String = Locale.getDefault().language
        // Same request as adImage, with category 1; for English, the query is lang=en&category=1.
        val categoryId = "1"

        val uri = Uri.parse("https://stats.banners.example/widgets/selfcare_banners/banner-public.asp")
                .buildUpon()
                .appendQueryParameter("lang", language)
                .appendQueryParameter("category", categoryId)
                .build()

        val request = Request.Builder()
                .url(uri.toString())
                .build()

        return Observable.fromCallable { executeRequest(request) }
    }

    /**
     * Each access issues a new request. The list is produced entirely by JsonUnfolder from the
     * client's payload.
     */
    override val dependents: Observable<List<Dependent>> get() {
        return selfCareClient.dependents()
                .map {
                    JsonUnfolder.unfoldDependentList(it)
                }
                .doOnError {
                    Timber.tag("GetDependents").e(it)
                }
    }

    /**
     * Unlike the Observable methods, this has no error logging. An exception from the client or
     * the parser propagates to the calling coroutine.
     */
    override suspend fun getFootballCountries(): List<FootballCountry> {
        return selfCareClient.footballCountries().let {
            JsonUnfolder.unfoldFootballCountryList(it)
        }
    }

    /**
     * The country string is passed through unchanged; callers supply the value the client expects.
     */
    override suspend fun getFootballDivisions(country: String): List<FootballDivision> {
        return selfCareClient.getFootballDivisions(country).let { json ->
            JsonUnfolder.unfoldFootballDivisionList(json)
        }
    }

    /**
     * Needs both the country and the division; same parsing and failure behaviour as
     * getFootballCountries.
     */
    override suspend fun getFootballTeams(country: String, division: String): List<FootballTeam> {
        return selfCareClient.getFootballTeams(country, division).let { json ->
            JsonUnfolder.unfoldFootballTeamList(json)
        }
    }

    /**
     * The limit is parsed to an Int by JsonUnfolder. setLimit sends it back as a String.
     */
    override val limit: Observable<Int> get() {
        return selfCareClient.limit()
                .map {
                    JsonUnfolder.unfoldLimit(it)
                }
                .doOnError {
                    Timber.tag("GetLimit").e(it)
                }
    }

    /**
     * zalvoZa is forwarded as is, together with the current locale language.
     */
    override fun getMobileServices(zalvoZa: String): Observable<List<Service>> {
        val language: String = Locale.getDefault().language
        return selfCareClient.getMobileServices(zalvoZa, language)
                .map {
                    JsonUnfolder.unfoldServiceList(it)
                }
                .doOnError {
                    Timber.tag("GetMobileServices").e(it)
                }
    }

    override val paymentMethods: Observable<List<String>> get() {
        return selfCareClient.paymentMethods()
                .map {
                    JsonUnfolder.unfoldPaymentMethodList(it)
                }
                .doOnError {
                    Timber.tag("GetPaymentMethods").e(it)
                }
    }

    override val permittedAmounts: Observable<List<TopUpAmount>> get() {
        return selfCareClient.permittedAmounts()
                .map {
                    JsonUnfolder.unfoldTopUpAmountList(it)
                }
                .doOnError {
                    Timber.tag("GetPermittedAmounts").e(it)
                }
    }

    /**
     * Each access starts a new profile request; nothing is cached in this class.
     */
    override val profile: Observable<RewardProfile> get() {
        return selfCareClient.profile()
                .map {
                    JsonUnfolder.unfoldRewardProfile(it)
                }
                .doOnError {
                    Timber.tag("GetProfile").e(it)
                }
    }

    /**
     * Uses the same body-unwrapping flatMap as addPlanAddon, with the language re-read on each
     * property access.
     */
    override val redFamilyOwnerPlan: Observable<Data> get() {
        val language: String = Locale.getDefault().language
        return selfCareClient.getRedFamilyOwnerPlan(language)
                .flatMap {
                    it.body()?.let {
                        Observable.just(it)
                    }
                }
                .doOnError {
                    Timber.tag("GetRedFamilyOwnerPlan").e(it)
                }
    }

    override val stores: Observable<List<Store>> get() {
        return selfCareClient.stores()
                .map {
                    JsonUnfolder.unfoldStoreList(it)
                }
                .doOnError {
                    Timber.tag("GetStores").e(it)
                }
    }

    /**
     * The credentials carry only the two dates from the caller, plus the fixed fields set in
     * buildGaltaRexCredentials.
     */
    override fun getGaltaRex(fromDate: String, toDate: String): Observable<List<Record>> {
        val credentials = buildGaltaRexCredentials(fromDate, toDate)
        return selfCareClient.getGaltaRex(credentials)
                .map {
                    JsonUnfolder.unfoldRecordList(it)
                }
                .doOnError {
                    Timber.tag("GetGaltaRex").e(it)
                }
    }

    /**
     * Active alerts are requested in the current locale language and parsed into ActiveService
     * entries.
     */
    override val userAlerts: Observable<List<ActiveService>> get() {
        val language: String = Locale.getDefault().language
        return selfCareClient.getUserAlerts(language)
                .map {
                    JsonUnfolder.unfoldActiveServiceList(it)
                }
                .doOnError {
                    Timber.tag("GetUserAlerts").e(it)
                }
    }

    /**
     * amountId is sent as given; the result is only the unfolded status code.
     */
    override fun moneyTransfer(mobileNumber: String, amountId: String): Observable<Int> {
        val credentials = buildMoneyTransferCredentials(mobileNumber, amountId)
        return selfCareClient.moneyTransfer(credentials)
                .map {
                    JsonUnfolder.unfoldCode(it)
                }
                .doOnError {
                    Timber.tag("MoneyTransfer").e(it)
                }
    }

    /**
     * The unfolder also receives the submitted code and the shared Gson instance, so the result
     * can carry the code alongside the parsed response.
     */
    override fun redeemCode(redeemCode: String): Observable<RedeemResult> {
        return selfCareClient.redeemCode(redeemCode)
                .map {
                    JsonUnfolder.unfoldRedeemResult(redeemCode, it, gson)
                }
                .doOnError {
                    Timber.tag("RedeemCode").e(it)
                }
    }

    /**
     * Builds the nested Topup body before calling the client and parses the reply into a Refill.
     */
    override fun refill(voucherCode: String, mobileNumber: String): Observable<Refill> {
        val credentials = buildRefillCredentials(voucherCode, mobileNumber)
        return selfCareClient.refill(credentials)
                .map {
                    JsonUnfolder.unfoldRefill(it)
                }
                .doOnError {
                    Timber.tag("Refill").e(it)
                }
    }

    /**
     * Sends the language before the mobile number, the order the client method declares.
     */
    override fun resetMemberUsage(mobileNumber: String): Observable<ResetMemberUsageJson> {
        val language: String = Locale.getDefault().language
        return selfCareClient.resetMemberUsage(language, mobileNumber)
                .flatMap {
                    it.body()?.let {
                        Observable.just(it)
                    }
                }
                .doOnError {
                    Timber.tag("ResetMemberUsage").e(it)
                }
    }

    /**
     * The current locale language is placed into the request body alongside the number.
     */
    override fun sendOneTimePinSms(mobileNumber: String): Observable<Int> {
        val language: String = Locale.getDefault().language
        val credentials: SendCredentials = buildSendCredentials(mobileNumber, language)
        return selfCareClient.sendOneTimePinSms(credentials)
                .map {
                    JsonUnfolder.unfoldCode(it)
                }
                .doOnError {
                    Timber.tag("SendOneTimePinSms").e(it)
                }
    }

    /**
     * Only the status code is surfaced; the new limit is not echoed back.
     */
    override fun setLimit(limit: String): Observable<Int> {
        return selfCareClient.setLimit(limit)
                .map {
                    JsonUnfolder.unfoldCode(it)
                }
                .doOnError {
                    Timber.tag("SetLimit").e(it)
                }
    }

    /**
     * limitCode is forwarded as an Int; the typed response body is emitted unchanged.
     */
    override fun setMemberLimit(mobileNumber: String, limitCode: Int): Observable<SetMemberLimitJson> {
        val language: String = Locale.getDefault().language
        return selfCareClient.setMemberLimit(language, mobileNumber, limitCode)
                .flatMap {
                    it.body()?.let {
                        Observable.just(it)
                    }
                }
                .doOnError {
                    Timber.tag("SetMemberLimit").e(it)
                }
    }

    /**
     * Follows the same language-first argument order and body unwrapping as setMemberLimit.
     */
    override fun setNickname(mobileNumber: String, nickname: String): Observable<SetNicknameJson> {
        val language: String = Locale.getDefault().language
        return selfCareClient.setNickname(language, mobileNumber, nickname)
                .flatMap {
                    it.body()?.let {
                        Observable.just(it)
                    }
                }
                .doOnError {
                    Timber.tag("SetNickname").e(it)
                }
    }

    /**
     * Parameters arrive name-first but are passed number-first, as in addDependent.
     */
    override fun updateDependent(soeasyName: String, soeasyNumber: String): Observable<Int> {
        return selfCareClient.updateDependent(soeasyNumber, soeasyName)
                .map {
                    JsonUnfolder.unfoldCode(it)
                }
                .doOnError {
                    Timber.tag("UpdateDependent").e(it)
                }
    }

    /**
     * Needs no credentials; the Observable result is parsed into a Token the same way as in
     * validateUser.
     */
    override fun validateGgsn(): Observable<Token> {
        return selfCareClient.validateGgsn()
                .map {
                    JsonUnfolder.unfoldToken(it)
                }
                .doOnError {
                    Timber.tag("ValidateGGSN").e(it)
                }
    }

    /**
     * This is the coroutine counterpart of validateGgsn and uses the same Token parsing. It has no
     * error logging, so exceptions reach the caller directly.
     */
    override suspend fun validateGgsnSusped(): Token {
        return selfCareClient.validateGgsnSuspend().let {
            JsonUnfolder.unfoldToken(it)
        }
    }

    /**
     * Username and password are wrapped by buildValidateCredentials. A failure is logged under the
     * ValidateUser tag and then delivered to the subscriber.
     */
    override fun validateUser(username: String, password: String): Observable<Token> {
        val credentials = buildValidateCredentials(username, password)
        return selfCareClient.validateUser(credentials)
                .map {
                    JsonUnfolder.unfoldToken(it)
                }
                .doOnError {
                    Timber.tag("ValidateUser").e(it)
                }
    }

    /**
     * Builds the same credentials as validateUser, awaits the client, then parses the Token.
     * Errors propagate without logging.
     */
    override suspend fun validateUserSuspend(username: String, password: String): Token {
        return buildValidateCredentials(username, password).let {
            selfCareClient.validateUserSuspend(it).let { json ->
                JsonUnfolder.unfoldToken(json)
            }
        }
    }
}
