/*
 * Declares the server's endpoints for Retrofit to implement, each path resolved against the
 * client's base URL. Many endpoints come in two forms on the same path: an Observable for RxJava
 * callers, which reports HTTP and network failures through onError, and a suspend function for
 * coroutine callers, which returns the parsed body or throws. Arguments marked @Query go into the
 * URL even on POST requests, and a body is sent only where @Body appears. Endpoints returning
 * Response<…> hand back non-2xx answers as values instead of errors, so their callers must check
 * the status themselves.
 */
package com.zenmemex.selfcare.data.source.remote

import com.zenmemex.selfcare.data.json_objects.add_dependent.AddDependentJson
import com.zenmemex.selfcare.data.json_objects.add_plan_addon.AddPlanAddonJson
import com.zenmemex.selfcare.data.json_objects.change_active_mobile.ChangeActiveMobileJson
import com.zenmemex.selfcare.data.json_objects.change_active_mobile.post.ChangeMobileCredentials
import com.zenmemex.selfcare.data.json_objects.delete_dependent.DeleteDependentJson
import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.AccountInfoPostpaidJson
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.AccountInfoPrepaidJson
import com.zenmemex.selfcare.data.json_objects.get_create_profile.GetCreateProfileJson
import com.zenmemex.selfcare.data.json_objects.get_dependents.DependentsJson
import com.zenmemex.selfcare.data.json_objects.get_football_countries.FootballCountriesJson
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.FootballDivisionsJson
import com.zenmemex.selfcare.data.json_objects.get_football_teams.FootballTeamsJson
import com.zenmemex.selfcare.data.json_objects.get_list_of_payment_methods.GetListOfPaymentMethodsJson
import com.zenmemex.selfcare.data.json_objects.get_list_of_permitted_amounts.GetListOfPermittedAmountsPostPaidJson
import com.zenmemex.selfcare.data.json_objects.get_member_info.MemberInfoJson
import com.zenmemex.selfcare.data.json_objects.get_mobile_services.MobileServicesJson
import com.zenmemex.selfcare.data.json_objects.get_mobile_type.MobileTypeJson
import com.zenmemex.selfcare.data.json_objects.get_postpaid_monthly_spending_limit.GetLimitJson
import com.zenmemex.selfcare.data.json_objects.get_profile.RewardsListJson
import com.zenmemex.selfcare.data.json_objects.get_stores.StoresJson
import com.zenmemex.selfcare.data.json_objects.get_usage_info.UsageInfoJson
import com.zenmemex.selfcare.data.json_objects.get_user_alerts.UserAlertsJson
import com.zenmemex.selfcare.data.json_objects.money_transfer.MoneyTransferJson
import com.zenmemex.selfcare.data.json_objects.money_transfer.post.MoneyTransferCredentials
import com.zenmemex.selfcare.data.json_objects.red_family_owner.Data
import com.zenmemex.selfcare.data.json_objects.redeem_code.RedeemCodeJson
import com.zenmemex.selfcare.data.json_objects.refill.RefillJson
import com.zenmemex.selfcare.data.json_objects.refill.post.RefillCredentials
import com.zenmemex.selfcare.data.json_objects.reset_member_usage.ResetMemberUsageJson
import com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms.StatusCode
import com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms.post.SendCredentials
import com.zenmemex.selfcare.data.json_objects.set_member_limit.SetMemberLimitJson
import com.zenmemex.selfcare.data.json_objects.set_nickname.SetNicknameJson
import com.zenmemex.selfcare.data.json_objects.set_postpaid_monthly_spending_limit.SetLimitJson
import com.zenmemex.selfcare.data.json_objects.top_up_summary.TopUpSummaryJson
import com.zenmemex.selfcare.data.json_objects.top_up_summary.post.GaltaRexCredentials
import com.zenmemex.selfcare.data.json_objects.update_dependent.UpdateDependentJson
import com.zenmemex.selfcare.data.json_objects.validate_mobile.ValidateMobileJson
import com.zenmemex.selfcare.data.json_objects.validate_user.ValidateUserJson
import com.zenmemex.selfcare.data.json_objects.validate_user.post.ValidateCredentials
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The older app's API (Retrofit): one endpoint per request/response set in data/json_objects,
 * named after it. RemoteRepository and AccountRepositoryImpl are its callers.
 */
interface SelfCareClient {

    // sign-in: the token comes back in the body
    @POST("validate_user")
    fun validateUser(@Body credentials: ValidateCredentials): Observable<ValidateUserJson>

    /**
     * Same request as validateUser for coroutine code: a rejected sign-in throws here instead of
     * arriving through onError.
     */
    @POST("validate_user")
    suspend fun validateUserSuspend(@Body credentials: ValidateCredentials): ValidateUserJson

    // sign-in over mobile data: the operator's network identifies the line
    @POST("validate_ggsn")
    fun validateGgsn(): Observable<ValidateUserJson>

    /**
     * Coroutine form of validateGgsn; like it, the request carries no arguments and no body.
     */
    @POST("validate_ggsn")
    suspend fun validateGgsnSuspend(): ValidateUserJson

    /**
     * The answer is only a StatusCode, so the caller goes by that code alone.
     */
    @POST("send_one_time_pin_sms")
    fun sendOneTimePinSms(@Body credentials: SendCredentials): Observable<StatusCode>

    @GET("validate_mobile")
    fun validateMobile(): Observable<ValidateMobileJson>

    /**
     * Coroutine form of validateMobile on the same path; neither form takes arguments.
     */
    @GET("validate_mobile")
    suspend fun validateMobileSuspend(): ValidateMobileJson

    @GET("get_member_info")
    suspend fun memberInfo(): MemberInfoJson

    /**
     * The chosen line travels in the credentials body; the answer reports the result of the
     * switch.
     */
    @POST("change_active_mobile")
    suspend fun changeActiveMobile(@Body credentials: ChangeMobileCredentials): ChangeActiveMobileJson

    @GET("get_mobile_type")
    fun mobileType(): Observable<MobileTypeJson>

    @GET("get_mobile_type")
    suspend fun mobileTypeSuspend(): MobileTypeJson

    /**
     * lang chooses the language of the answer; postpaid and prepaid info come from separate paths
     * and types, so the caller must pick the one matching the line.
     */
    @GET("get_account_info_postpaid")
    fun getAccountInfoPostpaid(@Query("lang") language: String): Observable<AccountInfoPostpaidJson>

    @GET("get_account_info_postpaid")
    suspend fun getAccountInfoPostpaidSuspend(@Query("lang") language: String): AccountInfoPostpaidJson

    @GET("get_account_info_prepaid")
    fun getAccountInfoPrepaid(@Query("lang") language: String): Observable<AccountInfoPrepaidJson>

    @GET("get_account_info_prepaid")
    suspend fun getAccountInfoPrepaidSuspend(@Query("lang") language: String): AccountInfoPrepaidJson

    @GET("get_usage_info")
    fun getUsageInfo(@Query("lang") language: String): Observable<UsageInfoJson>

    @POST("refill")
    fun refill(@Body credentials: RefillCredentials): Observable<RefillJson>

    @POST("money_transfer")
    fun moneyTransfer(@Body credentials: MoneyTransferCredentials): Observable<MoneyTransferJson>

    @GET("get_list_of_permitted_amounts")
    fun permittedAmounts(): Observable<GetListOfPermittedAmountsPostPaidJson>

    @GET("get_list_of_payment_methods")
    fun paymentMethods(): Observable<GetListOfPaymentMethodsJson>

    @GET("get_dependents")
    fun dependents(): Observable<DependentsJson>

    /**
     * The dependent's number and name travel as URL query parameters, not as a body, even though
     * this is a POST.
     */
    @POST("add_dependent")
    fun addDependent(@Query("soeasy_number") soeasyNumber: String, @Query("soeasy_name") soeasyName: String): Observable<AddDependentJson>

    @POST("update_dependent")
    fun updateDependent(@Query("soeasy_number") soeasyNumber: String, @Query("soeasy_name") soeasyName: String): Observable<UpdateDependentJson>

    @POST("delete_dependent")
    fun deleteDependent(@Query("soeasy_number") soeasyNumber: String): Observable<DeleteDependentJson>

    @POST("top_up_summary")
    fun getGaltaRex(@Body credentials: GaltaRexCredentials): Observable<TopUpSummaryJson>

    @GET("get_postpaid_monthly_spending_limit")
    fun limit(): Observable<GetLimitJson>

    /**
     * The limit goes as a String query value, so the caller formats the number; Retrofit only
     * URL-encodes it.
     */
    @POST("set_postpaid_monthly_spending_limit")
    fun setLimit(@Query("limit") limit: String): Observable<SetLimitJson>

    /**
     * mobile_type takes the line type kept as zalvoZa, such as "prepaid" or "postpaid", the two
     * values the drawer code tests.
     */
    @GET("get_mobile_services")
    fun getMobileServices(@Query("mobile_type") zalvoZa: String, @Query("lang") language: String): Observable<MobileServicesJson>

    @GET("get_user_alerts")
    fun getUserAlerts(@Query("lang") language: String): Observable<UserAlertsJson>

    /**
     * Both service calls return the raw ResponseBody, so the caller reads and parses the answer
     * itself; the three parameters are non-null Strings and are always sent, even when a service
     * uses fewer.
     */
    @POST("activate_service")
    fun activateService(@Query("service_id") serviceId: Int, @Query("parameter1") parameter1: String,
                        @Query("parameter2") parameter2: String, @Query("parameter3") parameter3: String,
                        @Query("lang") language: String): Observable<ResponseBody>

    @POST("deactivate_service")
    fun deactivateService(@Query("service_id") serviceId: Int, @Query("parameter1") parameter1: String,
                          @Query("parameter2") parameter2: String, @Query("parameter3") parameter3: String,
                          @Query("lang") language: String): Observable<ResponseBody>

    /**
     * The football lookups exist only as suspend functions and narrow step by step: divisions need
     * a country, teams need a country and a division.
     */
    @GET("get_football_countries")
    suspend fun footballCountries(): FootballCountriesJson

    @GET("get_football_divisions")
    suspend fun getFootballDivisions(@Query("country") country: String): FootballDivisionsJson

    @GET("get_football_teams")
    suspend fun getFootballTeams(@Query("country") country: String, @Query("division") division: String): FootballTeamsJson

    @GET("get_profile")
    fun profile(): Observable<RewardsListJson>

    /**
     * A POST with neither a body nor query parameters.
     */
    @POST("get_create_profile")
    fun createProfile(): Observable<GetCreateProfileJson>

    @POST("redeem_code")
    fun redeemCode(@Query("code") redeemCode: String): Observable<RedeemCodeJson>

    @GET("get_stores")
    fun stores(): Observable<StoresJson>

    /**
     * Wrapped in Response, so a non-2xx answer reaches onNext with a null body instead of failing
     * the Observable.
     */
    @GET("red_family_owner")
    fun getRedFamilyOwnerPlan(@Query("lang") language: String): Observable<Response<Data>>

    /**
     * The member's line is named by msisdn, and limit_code goes as an Int.
     */
    @POST("set_member_limit")
    fun setMemberLimit(@Query("lang") language: String, @Query("msisdn") mobileNumber: String,
                       @Query("limit_code") limitCode: Int): Observable<Response<SetMemberLimitJson>>

    @POST("set_nickname")
    fun setNickname(@Query("lang") language: String, @Query("msisdn") mobileNumber: String,
                    @Query("nickname") nickname: String): Observable<Response<SetNicknameJson>>

    /**
     * Takes only lang, so nothing in the request itself names an addon.
     */
    @POST("add_plan_addon")
    fun addPlanAddon(@Query("lang") language: String): Observable<Response<AddPlanAddonJson>>

    /**
     * Like the other Response-wrapped calls, the caller must check isSuccessful before using the
     * body.
     */
    @POST("reset_member_usage")
    fun resetMemberUsage(@Query("lang") language: String, @Query("msisdn") mobileNumber: String): Observable<Response<ResetMemberUsageJson>>
}
