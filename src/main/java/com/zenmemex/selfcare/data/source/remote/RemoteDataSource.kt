/*
 * Declares the app's remote calls. Most account, service, top-up and family calls return RxJava
 * Observables, while token validation and football lookups also come as suspend functions.
 * Validation exists in both styles, as validateUser with validateUserSuspend and validateGgsn with
 * validateGgsnSusped, so both kinds of caller can use it. Values fetched without input are exposed
 * as Observable properties. Calls that take arguments or perform an action, such as createProfile,
 * are functions.
 */
package com.zenmemex.selfcare.data.source.remote

import com.zenmemex.selfcare.data.json_objects.add_plan_addon.AddPlanAddonJson
import com.zenmemex.selfcare.data.json_objects.get_football_countries.FootballCountry
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.FootballDivision
import com.zenmemex.selfcare.data.json_objects.get_football_teams.FootballTeam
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
import com.zenmemex.selfcare.ui.top_up.postpaid.manager.history.Record
import io.reactivex.Observable

interface RemoteDataSource {
    /**
     * Validates a username and password. validateUserSuspend does the same for coroutine callers
     * and returns the Token directly instead of wrapping it in an Observable.
     */
    fun validateUser(username: String, password: String): Observable<Token>
    suspend fun validateUserSuspend(username: String, password: String): Token
    /**
     * Takes no credentials, unlike validateUser.
     */
    fun validateGgsn(): Observable<Token>
    suspend fun validateGgsnSusped(): Token
    val profile: Observable<RewardProfile>
    val paymentMethods: Observable<List<String>>
    val permittedAmounts: Observable<List<TopUpAmount>>
    val adImage: Observable<String>
    val bottomAdImage: Observable<String>
    fun getMobileServices(zalvoZa: String): Observable<List<Service>>
    val userAlerts: Observable<List<ActiveService>>
    val dependents: Observable<List<Dependent>>
    /**
     * Dependents are identified by number: delete needs only the number, while update and add also
     * take a name.
     */
    fun deleteDependent(soeasyNumber: String): Observable<Int>
    fun updateDependent(soeasyName: String, soeasyNumber: String): Observable<Int>
    fun addDependent(soeasyName: String, soeasyNumber: String): Observable<Int>
    fun getGaltaRex(fromDate: String, toDate: String): Observable<List<Record>>
    fun refill(voucherCode: String, mobileNumber: String): Observable<Refill>
    fun sendOneTimePinSms(mobileNumber: String): Observable<Int>
    fun moneyTransfer(mobileNumber: String, amountId: String): Observable<Int>
    val stores: Observable<List<Store>>
    /**
     * activateService and deactivateService have the same shape, a service id plus three string
     * parameters, and both emit a String.
     */
    fun activateService(serviceId: Int, parameter1: String, parameter2: String, parameter3: String): Observable<String>
    fun deactivateService(serviceId: Int, parameter1: String, parameter2: String, parameter3: String): Observable<String>
    fun createProfile(): Observable<Int>
    val limit: Observable<Int>
    fun setLimit(limit: String): Observable<Int>
    val redFamilyOwnerPlan: Observable<Data>
    /**
     * These family member calls identify the member by mobile number and emit parsed JSON response
     * objects rather than plain values.
     */
    fun setMemberLimit(mobileNumber: String, limitCode: Int): Observable<SetMemberLimitJson>
    fun setNickname(mobileNumber: String, nickname: String): Observable<SetNicknameJson>
    fun addPlanAddon(): Observable<AddPlanAddonJson>
    fun resetMemberUsage(mobileNumber: String): Observable<ResetMemberUsageJson>
    fun redeemCode(redeemCode: String): Observable<RedeemResult>

    // Football API
    suspend fun getFootballCountries(): List<FootballCountry>
    /**
     * Football lookups narrow step by step: divisions take a country, and teams take both a
     * country and a division.
     */
    suspend fun getFootballDivisions(country: String): List<FootballDivision>
    suspend fun getFootballTeams(country: String, division: String): List<FootballTeam>
}
