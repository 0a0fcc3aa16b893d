/*
 * Declares account data access. Locally stored values (mobile number, zalvoZa string, red-family
 * flag) are written by the save methods and read by the properties. Remote fetches are offered
 * both as suspend functions and as RxJava Observables.
 */
package com.zenmemex.selfcare.data.account

import com.zenmemex.selfcare.data.objects.ValidateMobile
import com.zenmemex.selfcare.data.objects.account.AccountInfoPostpaid
import com.zenmemex.selfcare.data.objects.account.AccountInfoPrepaid
import com.zenmemex.selfcare.data.objects.get_member_info.MemberInfo
import com.zenmemex.selfcare.data.objects.usage.BrareTia
import io.reactivex.Observable

interface AccountRepository {

    // Save/Set methods
    fun saveMobileNumber(mobileNumber: Int)
    fun saveZalvoZa(zalvoZa: String)
    fun saveRedFamily(redFamily: Boolean)
    /**
     * Resets all three stored values; the implementation sets them to zero, null and false.
     */
    fun clear()

    // Get methods
    suspend fun getMemberInfo(): MemberInfo
    /**
     * These suspend variants mirror the Observable methods below for callers that use coroutines.
     */
    suspend fun getAccountInfoPostpaidSuspend(): AccountInfoPostpaid
    suspend fun getAccountInfoPrepaidSuspend(): AccountInfoPrepaid
    suspend fun getMobileTypeSuspend() : String

    /**
     * Read from local storage, not from the network.
     */
    val mobileNumber: Int
    val zalvoZa: String
    val isPostpaid: Boolean
    val isPrepaid: Boolean
    val isRedFamily: Boolean

    fun validateMobile(): Observable<ValidateMobile>

    fun getAccountInfoPostpaid(): Observable<AccountInfoPostpaid>

    fun getAccountInfoPrepaid(): Observable<AccountInfoPrepaid>

    fun getMobileType(): Observable<String>

    fun getUsageInfo(): Observable<List<BrareTia>>

    /**
     * Change the active mobile to the one with the given id.
     *
     * @return Int
     */
    suspend fun changeActiveMobile(mobileId: String): Int

    suspend fun validateMobileSuspend(): ValidateMobile
}
