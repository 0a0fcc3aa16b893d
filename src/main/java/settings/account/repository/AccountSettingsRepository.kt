/*
 * Implements SettingsRepository by forwarding each call to one RemoteApi method and passing the
 * raw response through a dedicated mapper into a domain result. Mappers that need a language get
 * it from LocalSettingsDataSource at call time, so a changed language applies from the next call.
 * setEnabled differs from the rest: it reports its outcome through InvoicingEmitter instead of a
 * return value. The token-related methods are plain synchronous pass-throughs to RemoteApi.
 */
package settings.account.repository

import app.account.mapper.AccountAssetMapper
import app.account.mapper.DashboardSettingsMapper
import app.account.mapper.InvoicingChannelTypeLabelMapper
import app.account.mapper.InvoicingMapper
import app.account.mapper.UpdateDashboardSettingsMapper
import app.account.mapper.UpdateInvoicingMapper
import app.account.mapper.UpdateUserInfoMapper
import app.account.mapper.UserInfoMapper
import app.api.RemoteApi
import app.logging.Logger
import app.product.HasSessionUseCase
import app.settings.SettingsRepository
import settings.LocalSettingsDataSource
import app.sync.SettingsLogTag
import app.sync.model.InvoicingChannelSetting
import app.sync.model.InvoicingChannelType
import app.sync.model.DashboardSettingsResult
import app.sync.model.LoadState
import app.sync.model.MobileAssetResult
import app.sync.model.StatusResult
import app.sync.model.UserInfoResult
import app.sync.model.UserInfoResult2
import invoicing.InvoicingEmitter

/**
 * The class holds only injected collaborators and no mutable state, so its methods may be called
 * in any order.
 */
internal class AccountSettingsRepository(
    private val dataSource: RemoteApi,
    private val invoicingMapper: InvoicingMapper,
    private val userInfoMapper: UserInfoMapper,
    private val addMobileAssetMapper: AccountAssetMapper,
    private val fenbeZaBroadcast: InvoicingEmitter,
    private val isContractOwnerUseCase: HasSessionUseCase,
    private val dashboardSettingsMapper: DashboardSettingsMapper,
    private val localSettingsDataSource: LocalSettingsDataSource,
    private val updateDashboardSettingsMapper: UpdateDashboardSettingsMapper,
    private val requestInvoicingChannelTypeMapper: InvoicingChannelTypeLabelMapper,
    private val updateInvoicingMapper: UpdateInvoicingMapper,
    private val updateUserInfoMapper: UpdateUserInfoMapper,
) : SettingsRepository {
    override suspend fun getDashboardSettings(): DashboardSettingsResult {
        val response = dataSource.getSession()
        return dashboardSettingsMapper.map(response, localSettingsDataSource.getLanguage())
    }

    override suspend fun getMobileAsset(phoneNumber: String): MobileAssetResult {
        val response = dataSource.login(phoneNumber)
        return addMobileAssetMapper.map(response)
    }

    /**
     * Whether a session exists decides the outcome: with one, the mapped logout response is
     * emitted; without one, a ToggleSetting echoing the requested flag is emitted instead. Each
     * path ends in an emit.
     */
    override suspend fun setEnabled(asEbillCustomer: Boolean) {
        try {
            if (isContractOwnerUseCase.hasSession()) {
                val response = dataSource.logout()
                val result = invoicingMapper.map(response, asEbillCustomer)
                fenbeZaBroadcast.emit(result)
                // Without this return, the no-session fallback below would also emit after the
                // mapped result.
                return
            }
            Logger.tagged(SettingsLogTag::class.simpleName.toString())
                .i("is not contract owner - display error")
            val params = InvoicingChannelSetting.ToggleSetting(asEbillCustomer)
            fenbeZaBroadcast.emit(params)
        } catch (exception: Exception) {
            Logger.tagged(SettingsLogTag::class.simpleName.toString())
                .d(exception)
            val params = InvoicingChannelSetting.ToggleSetting(asEbillCustomer)
            fenbeZaBroadcast.emit(params)
        }
    }

    override suspend fun getUserInfo(): UserInfoResult2 {
        val response = dataSource.refresh()
        return userInfoMapper.map(response)
    }

    override fun saveUserInfo(key: String?) {
        dataSource.saveToken(key)
    }

    override fun hasValue(key: String?): Boolean {
        return dataSource.isValid(key)
    }

    override fun isUserInfoValid(key: String?): Boolean {
        return dataSource.isExpired(key)
    }

    override suspend fun loadInvoicingChannel(invoicingType: InvoicingChannelType): LoadState {
        // The channel enum is converted to its label string before it is sent as the request
        // argument.
        val type = requestInvoicingChannelTypeMapper.toLabel(invoicingType)
        val response = dataSource.updateProfile(type)
        return updateInvoicingMapper.map(response)
    }

    override suspend fun updateUserInfo(name: String?, lastname: String?): UserInfoResult {
        val response = dataSource.register(name, lastname)
        // The two-argument overload maps using the current language; the single-key overload below
        // is a separate non-suspend call.
        return updateUserInfoMapper.map(response, localSettingsDataSource.getLanguage())
    }

    override suspend fun updateStatus(alerts: List<Any>): StatusResult {
        val response = dataSource.sync(alerts)
        return updateDashboardSettingsMapper.map(response)
    }

    /**
     * This overload only clears the stored token for the given key and returns nothing.
     */
    override fun updateUserInfo(key: String?) {
        dataSource.clearToken(key)
    }

}
