/*
 * Connects the account API and a SharedPreferences store of sub lists behind the RemoteApi
 * interface. Each suspend method switches to Dispatchers.IO, calls one AccountApi endpoint and
 * unwraps the result with requireValue; refresh also saves the returned credentials. The
 * non-suspend methods keep two JSON lists of UserInfo entries. clearToken and isValid share
 * PREFS_USER_PERMISSIONS_STATUS, while saveToken and isExpired share PREFS_PRIVACY_POLICY_STATUS.
 * All writes go through saveUserInfo and all reads through loadUserInfoList, so both lists use the
 * same format.
 */
package app.account.settings

import android.content.SharedPreferences
import app.account.api.AccountApi
import app.api.RemoteApi
import app.fetch.fromJsonList
import app.fetch.getPreference
import app.fetch.putPreference
import app.fetch.requireValue
import app.logging.Logger
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.language2.RequestLanguageStringMapper
import login.usecase.SaveLoginCredentialsUseCase
import net.landevan.meltalix.data.settings.account.model.AddMobileAssetRequest
import net.landevan.meltalix.data.settings.account.model.InvoicingRequest
import net.landevan.meltalix.data.settings.account.model.RemoteUserInfoResponse
import net.landevan.meltalix.data.settings.account.model.UpdateDashboardSettingsRequest
import net.landevan.meltalix.data.settings.account.model.UserInfoRequest
import net.landevan.meltalix.domain.settings.local.entity.UserInfo
import net.landevan.meltalix.domain.settings.local.entity.UserInfoObf

class AccountSettingsRepository(
    private val preferences: SharedPreferences,
    private val replaceUpdateLoginInfoUseCase: SaveLoginCredentialsUseCase,
    private val accountSettingsApi: AccountApi,
    private val moshi: Moshi,
    private val requestLanguageStringMapper: RequestLanguageStringMapper
) : RemoteApi {

    /**
     * Appends sub to the list stored under key and rewrites the whole JSON. There is no duplicate
     * check, so saving the same sub twice stores it twice, and containsUserInfo still reads it as
     * present.
     */
    private fun saveUserInfo(sub: String, key: String) {
        val token: MutableList<UserInfo?> = loadUserInfoList(key) ?: ArrayList()

        token.add(UserInfo(sub = sub))

        val adapter = moshi.adapter(List::class.java)
        // Serialization failures are logged and stored as an empty value
        val json = try {
            adapter.toJson(token)!!
        } catch (e: Exception) {
            Logger.d(e)
            ""
        }

        preferences.putPreference(key, json)
    }

    /**
     * First parses the stored JSON as a UserInfo list. If that gives null, it parses the JSON as a
     * UserInfoObf list and turns each non-null entry into a UserInfo built from its sub. Returns
     * null when the key holds no string.
     */
    private fun loadUserInfoList(key: String): MutableList<UserInfo?>? {
        val fromJson =
            preferences.getPreference<String>(key, null)

        Logger.tagged("User Info Obf").d("try with UserInfo, json:${fromJson}")

        val userInfoList =
            fromJson?.let { it.fromJsonList(moshi, UserInfo::class.java) }?.map { it as UserInfo? }?.toMutableList()


        // Reached only when the UserInfo parse gave null. Null entries stay in the first result,
        // but this fallback drops them.
        userInfoList ?: let {

            Logger.tagged("User Info Obf").d("try with UserInfoObf")

            val userInfoObfList =
                fromJson?.let { it.fromJsonList(moshi, UserInfoObf::class.java) }?.map { it as UserInfoObf? }?.toMutableList()


            Logger.tagged("User Info Obf").d("userInfoObfList = $userInfoObfList")

            return userInfoObfList?.mapNotNull { it?.let { UserInfo(it.sub) } }?.toMutableList()
        }

        return userInfoList
    }

    /**
     * Returns true when any stored entry has a matching sub. When sub is null, a null entry in the
     * list also counts as a match.
     */
    private fun containsUserInfo(sub: String?, key: String): Boolean {
        val token: UserInfo? = loadUserInfoList(key)?.find { it?.sub == sub }

        return token != null
    }

    /**
     * Reads the saved language, defaulting to an empty string, and maps it to a request language
     * code before fetching user info. The sub, email and phone number from the unwrapped response
     * are saved before the response is returned.
     */
    override suspend fun refresh(): RemoteUserInfoResponse = withContext(Dispatchers.IO) {
        val userInfoResponse: RemoteUserInfoResponse = accountSettingsApi.getUserInfo(
            requestLanguageStringMapper.languageCode(
                preferences.getPreference<String>(
                    "PREFS_LANGUAGE",
                    ""
                )
            )
        ).requireValue()

        replaceUpdateLoginInfoUseCase.saveCredentials(
            sub = userInfoResponse.sub,
            email = userInfoResponse.email,
            phoneNumber = userInfoResponse.phoneNumber
        )

        userInfoResponse
    }

    /**
     * Sends the toString() of each payload item as a dashboard service name.
     */
    override suspend fun sync(payload: List<Any>) = withContext(Dispatchers.IO) {
        accountSettingsApi.updateDashboardSettings(
            UpdateDashboardSettingsRequest(dashboardServices = payload.map { it.toString() })
        ).requireValue()
    }

    override suspend fun login(asset: String) = withContext(Dispatchers.IO) {
        accountSettingsApi.addMobileAsset(AddMobileAssetRequest(asset)).requireValue()
    }

    override suspend fun logout() = withContext(Dispatchers.IO) {
        accountSettingsApi.getInvoicing().requireValue()
    }

    override suspend fun register(name: String?, email: String?) = withContext(Dispatchers.IO) {
        accountSettingsApi.updateUserInfo(
            UserInfoRequest(
                preferredUsername = name,
                otpMobileNumberValidationToken = email
            )
        ).requireValue()
    }

    override suspend fun getSession() = withContext(Dispatchers.IO) {
        accountSettingsApi.getDashboardSettings().requireValue()
    }

    override suspend fun updateProfile(payload: String) = withContext(Dispatchers.IO) {
        accountSettingsApi.updateInvoicing(InvoicingRequest(invoiceType = payload)).requireValue()
    }

    /**
     * A null sub is ignored; otherwise the sub is appended to the permissions list that isValid
     * checks.
     */
    override fun clearToken(sub: String?) {
        sub?.let {
            saveUserInfo(
                sub = it,
                key = "PREFS_USER_PERMISSIONS_STATUS"
            )
        }
    }

    override fun isValid(sub: String?) = containsUserInfo(sub, key = "PREFS_USER_PERMISSIONS_STATUS")

    override fun isExpired(sub: String?) = containsUserInfo(sub, key = "PREFS_PRIVACY_POLICY_STATUS")


    override fun saveToken(sub: String?) {
        sub?.let {
            saveUserInfo(
                sub = it,
                key = "PREFS_PRIVACY_POLICY_STATUS"
            )
        }
    }



    companion object
}
