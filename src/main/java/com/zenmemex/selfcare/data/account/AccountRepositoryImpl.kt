/*
 * Implements AccountRepository by calling SelfCareClient for raw responses, turning them into
 * objects with JsonUnfolder, and keeping a few values in PreferencesRepository. Some fetches also
 * write back: getMemberInfo stores the current mobile number, and both postpaid fetches store
 * whether the account is the red-family owner. The is-properties read only those stored values, so
 * they reflect whatever the last save or fetch wrote. The Observable variants log errors with
 * Timber under a per-call tag and still pass the error on.
 */
package com.zenmemex.selfcare.data.account

import com.zenmemex.selfcare.data.JsonUnfolder
import com.zenmemex.selfcare.data.json_objects.change_active_mobile.post.ChangeActiveMobile
import com.zenmemex.selfcare.data.json_objects.change_active_mobile.post.ChangeMobileCredentials
import com.zenmemex.selfcare.data.objects.ValidateMobile
import com.zenmemex.selfcare.data.objects.account.AccountInfoPostpaid
import com.zenmemex.selfcare.data.objects.account.AccountInfoPrepaid
import com.zenmemex.selfcare.data.objects.get_member_info.MemberInfo
import com.zenmemex.selfcare.data.objects.usage.BrareTia
import com.zenmemex.selfcare.data.source.local.PreferencesRepository
import com.zenmemex.selfcare.data.source.remote.SelfCareClient
import io.reactivex.Observable
import timber.log.Timber
import java.util.Locale

class AccountRepositoryImpl(
    private val selfCareClient: SelfCareClient,
    private val preferencesRepository: PreferencesRepository
) : AccountRepository {

    override fun saveMobileNumber(mobileNumber: Int) {
        preferencesRepository.mobileNumber = mobileNumber
    }

    override fun saveZalvoZa(zalvoZa: String) {
        preferencesRepository.zalvoZa = zalvoZa
    }

    override fun saveRedFamily(redFamily: Boolean) {
        preferencesRepository.isRedFamily = redFamily
    }

    /**
     * Zero and null are the empty states the getters handle: zalvoZa then reads as "", and
     * isPostpaid and isPrepaid both read as false.
     */
    override fun clear() {
        preferencesRepository.mobileNumber = 0
        preferencesRepository.zalvoZa = null
        preferencesRepository.isRedFamily = false
    }

    override suspend fun getMemberInfo(): MemberInfo {
        val responseString = selfCareClient.memberInfo()
        val memberInfo = JsonUnfolder.unfoldMemberInfo(responseString)
        // Side effect: after this call, the mobileNumber property returns this member's current
        // number.
        saveMobileNumber(memberInfo.currentMobileNumber)

        return memberInfo
    }

    override suspend fun getAccountInfoPostpaidSuspend(): AccountInfoPostpaid {
        // Only the language code of the device locale is sent, for example "en" for English (US).
        val locale = Locale.getDefault().language
        val response = selfCareClient.getAccountInfoPostpaidSuspend(locale)
        val accountInfoPostpaid = JsonUnfolder.unfoldAccountInfoPostpaid(response)

        // True only when both fields match exactly: group REDFML with type OWNER gives true, while
        // REDFML with any other type gives false. The result overwrites the stored flag on every
        // call.
        val isRedFamily =
                accountInfoPostpaid.groupName == "REDFML" &&
                        accountInfoPostpaid.groupType == "OWNER"
        saveRedFamily(isRedFamily)

        return accountInfoPostpaid
    }

    override suspend fun getAccountInfoPrepaidSuspend(): AccountInfoPrepaid {
        val locale = Locale.getDefault().language
        val response = selfCareClient.getAccountInfoPrepaidSuspend(locale)

        return JsonUnfolder.unfoldAccountInfoPrepaid(response)
    }

    /**
     * Returns the parsed type string but does not store it; a caller must pass it to saveZalvoZa
     * before isPostpaid and isPrepaid can see it.
     */
    override suspend fun getMobileTypeSuspend(): String {
        val result = selfCareClient.mobileTypeSuspend()
        return JsonUnfolder.unfoldZalvoZa(result)
    }

    override val mobileNumber: Int
        get() = preferencesRepository.mobileNumber

    /**
     * A null stored value is reported as an empty string.
     */
    override val zalvoZa: String
        get() = preferencesRepository.zalvoZa ?: ""

    /**
     * This is an exact, case-sensitive match, so "Postpaid" yields false; with nothing stored,
     * both this and isPrepaid are false.
     */
    override val isPostpaid: Boolean
        get() = preferencesRepository.zalvoZa != null && preferencesRepository.zalvoZa == "postpaid"

    override val isPrepaid: Boolean
        get() = preferencesRepository.zalvoZa != null && preferencesRepository.zalvoZa == "prepaid"

    override val isRedFamily: Boolean
        get() = preferencesRepository.isRedFamily

    /**
     * doOnError only logs; the error still reaches the subscriber.
     */
    override fun validateMobile(): Observable<ValidateMobile> =
            selfCareClient.validateMobile()
                    .map { JsonUnfolder.unfoldValidateMobile(it) }
                    .doOnError { t -> Timber.tag("ValidateMobile").e(t) }

    /**
     * Applies the same red-family rule as the suspend variant to each emitted item before
     * subscribers receive it.
     */
    override fun getAccountInfoPostpaid(): Observable<AccountInfoPostpaid> =
            selfCareClient.getAccountInfoPostpaid(Locale.getDefault().language)
                    .map { JsonUnfolder.unfoldAccountInfoPostpaid(it) }
                    .doOnNext { saveRedFamily(it.groupName == "REDFML" && it.groupType == "OWNER") }
                    .doOnError { t -> Timber.tag("GetAccountInfoPostpaid").e(t) }

    override fun getAccountInfoPrepaid(): Observable<AccountInfoPrepaid> =
            selfCareClient.getAccountInfoPrepaid(Locale.getDefault().language)
                    .map { JsonUnfolder.unfoldAccountInfoPrepaid(it) }
                    .doOnError { t -> Timber.tag("GetAccountInfoPrepaid").e(t) }

    override fun getMobileType(): Observable<String> =
            selfCareClient.mobileType()
                    .map { JsonUnfolder.unfoldZalvoZa(it) }
                    .doOnError { t -> Timber.tag("GetMobileType").e(t) }

    override fun getUsageInfo(): Observable<List<BrareTia>> =
            selfCareClient.getUsageInfo(Locale.getDefault().language)
                    .map { JsonUnfolder.unfoldUsageInfo(it) }
                    .doOnError { t -> Timber.tag("GetUsageInfo").e(t) }

    /**
     * Returns the mobile number parsed from the response; unlike getMemberInfo, it does not save
     * it.
     */
    override suspend fun changeActiveMobile(mobileId: String): Int {
        val changeMobileCredentials = ChangeMobileCredentials(ChangeActiveMobile(mobileId))

        val response = selfCareClient.changeActiveMobile(changeMobileCredentials)
        return JsonUnfolder.unfoldMobileNumber(response)
    }

    override suspend fun validateMobileSuspend(): ValidateMobile {
        val result = selfCareClient.validateMobileSuspend()
        return JsonUnfolder.unfoldValidateMobile(result)
    }
}
