/*
 * Implements PhoneNumberRepository by sending each call to the ProductFamilyApi data source and
 * turning the response into a result type through an injected mapper. Many calls also add the
 * language and banner settings read from LocalSettingsDataSource. The dashboard, dashboard info,
 * product details and JaldaNia loads share one pattern: emit a first state on a shared emitter,
 * fetch and map inside try, log any Exception and replace it with a fallback state, then emit the
 * result. Callers receive these results through the matching observe method. Dashboard and
 * dashboard info successes are also written to DashboardCache, whose flags feed later mapping and
 * fallback choices.
 */
package Kc

import app.products.mapping.DashboardInfoMapper
import repository.PhoneNumberRepository
import settings.LocalSettingsDataSource
import app.products.mapping.AliasesStatusMapper
import app.products.mapping.ProductDetailsMapper
import app.products.mapping.ProductInfoMapper
import app.products.mapping.ProductsResponseMapper
import product.devices.mapper.JaldaNiaMapper
import status.LimitStatusMapper
import status.RequestStatusMapper
import app.lanritor.mapping.LanriTorResponseMapper
import app.products.mapping.UnidentifiedProductsMapper
import result.emitter.ResultEmitter
import addon.state.SelveTroState
import addon.state.ResponseSuccess
import app.mapper.RemoveProductResponseMapper
import app.mapper.DashboardInfoMapper as SalutationInfoMapper
import app.mapper.UpdateProductResponseMapper
import data.dashboard.mapper.DashboardResponseMapper
import app.model.DashboardSuccess
import app.model.PaymentState
import app.model.ProductType
import app.model.ContactState
import dashboard.state.DashboardUiState
import dashboard.state.ProductSelection
import app.product2.LocalBannerType
import app.product2.ProductDetailsResult
import app.product2.JaldaNiaResult
import dashboard.cache.DashboardCache
import app.addon.status.AddonStatusMapper
import app.logging.Logger
import app.billing.state.DetailStatusEmitter
import app.billing.state.StatusEmitter
import app.lanvilio.mapper.LanviLioResultMapper
import app.feature.Category
import productfamily.ProductFamilyApi
import net.landevan.meltalix.data.products.family.model.ChangeDataLimitRequest

/**
 * dashboardBroadcast and dashboardInfoBroadcast are emitter types from different packages with
 * different method names (emitResult/state versus emit/results), so they cannot be swapped.
 */
internal class ProductRepositoryImpl(
    private val dataSource: ProductFamilyApi,
    private val localSettingsDataSource: LocalSettingsDataSource,
    private val productItemMapper: ProductsResponseMapper,
    private val productInfoMapper: ProductInfoMapper,
    private val removeProductMapper: RemoveProductResponseMapper,
    private val updateProductMapper: UpdateProductResponseMapper,
    private val productAliasesMapper: AliasesStatusMapper,
    private val dashboardMapper: DashboardResponseMapper,
    private val dashboardInfoMapper: DashboardInfoMapper,
    private val dashboardManager: DashboardCache,
    private val dashboardBroadcast: app.billing.state.ResultEmitter,
    private val dashboardInfoBroadcast: ResultEmitter,
    private val addonStatusMapper: AddonStatusMapper,
    private val productDetailsMapper: ProductDetailsMapper,
    private val productDetailsBroadcast: StatusEmitter,
    private val jaldaNiaBroadcast: DetailStatusEmitter,
    private val jaldaNiaMapper: JaldaNiaMapper,
    private val changeDataLimitMapper: LimitStatusMapper,
    private val requestAllowanceMapper: RequestStatusMapper,
    private val salutationInfoMapper: SalutationInfoMapper,
    private val lanviLioResultMapper: LanviLioResultMapper,
    private val lanriTorResultMapper: LanriTorResponseMapper,
    private val unidentifiedProductsResultMapper: UnidentifiedProductsMapper,
) : PhoneNumberRepository {

    /**
     * forceRefresh is passed straight to dataSource.setAutoRenew, and the mapper combines the
     * response with the per-user banner state and the language read at call time. There is no try
     * here, so data source failures reach the caller.
     */
    override suspend fun getProductList(forceRefresh: Boolean) =
        productItemMapper.mapResponse(
            value = dataSource.setAutoRenew(forceRefresh),
            localBannerItemPerUser = localSettingsDataSource.bannerState,
            language = localSettingsDataSource.language
        )

    /**
     * These plain getters forward synchronously to the data source with no mapping.
     */
    override fun getAccountNumber(): String = dataSource.getAccountNumber()

    override fun isLoggedIn(): Boolean = dataSource.hasDataSharing()

    override fun getCustomerId(): String = dataSource.getFamilyId()

    override fun getMobileNumbers() = dataSource.getMembers()

    override fun formatTimestamp(timestamp: Long): String =
        dataSource.formatDataAmount(timestamp)

    /**
     * serviceId is sent as productId and userId as role, and exceptions propagate uncaught.
     */
    override suspend fun updateProduct(serviceId: String, userId: String) =
        updateProductMapper.toUpdateProductResult(
            response = dataSource.changeMemberRole(
                productId = serviceId,
                role = userId
            )
        )

    override suspend fun removeProduct(serviceId: String) =
        removeProductMapper.toRemoveProductResult(
            response = dataSource.fetchDataLimit(id = serviceId)
        )

    /**
     * Each pair in ids is passed unchanged to updateFamilyOrder, and an empty list is forwarded as
     * is.
     */
    override suspend fun getProductAliases(ids: List<Pair<String, String>>) =
        productAliasesMapper.mapStatus(
            response = dataSource.updateFamilyOrder(ids)
        )

    /**
     * This is the stream that loadDashboard writes to. Each load shows observers
     * PaymentState.Succeeded first, then the mapped or fallback status.
     */
    override fun observeDashboard() = dashboardBroadcast.state

    /**
     * serviceId may be null and is forwarded unchanged to the data source.
     */
    override suspend fun loadDashboard(serviceId: String?) {
        // Emitted before the fetch, so observers get a state at once even while the request
        // suspends.
        dashboardBroadcast.emitResult(PaymentState.Succeeded)
        val status = try {
            // isTopUpDone takes the cache's isDashboardInfoActive flag as it stands when this call
            // runs.
            dashboardMapper.map(
                response = dataSource.removeFamilyMember(serviceId),
                isTopUpDone = dashboardManager.isDashboardInfoActive,
                language = localSettingsDataSource.language
            )
        } catch (e: Exception) {
            Logger.tagged(PhoneNumberRepository::class.simpleName.toString()).d(e)
            // The fallback depends on the cache. For example, a failed fetch while
            // isDashboardInfoActive is true gives Pending, and with the flag false it gives
            // Failed.
            if (!dashboardManager.isDashboardInfoActive) PaymentState.Failed
            else PaymentState.Pending
        }
        // Only DashboardSuccess writes to the cache. Fallback states and other mapped results
        // leave the cache untouched but are still emitted.
        if (status is DashboardSuccess)
            dashboardManager.setDashboardItem(status.dashboardItem)
        dashboardBroadcast.emitResult(status)
    }

    override fun isDashboardReady(): Boolean =
        dashboardManager.isDashboardInfoActive

    override fun observeDashboardInfo() = dashboardInfoBroadcast.results

    /**
     * Same sequence as loadDashboard, but the first emission is DashboardUiState.Loading.
     */
    override suspend fun loadDashboardInfo(selection: ProductSelection) {
        dashboardInfoBroadcast.emit(DashboardUiState.Loading)
        val status = try {
            dashboardInfoMapper.map(
                response = dataSource.saveFamily(selection = selection)
            )
        } catch (e: Exception) {
            Logger.tagged(PhoneNumberRepository::class.simpleName.toString()).d(e)
            // Every exception, whatever its cause, becomes Unavailable.
            DashboardUiState.Unavailable
        }
        // Only a Loaded state stores its item in the cache.
        if (status is DashboardUiState.Loaded)
            dashboardManager.setDashboardInfoItem(status.dashboardInfoItem)
        dashboardInfoBroadcast.emit(status)
    }

    /**
     * Makes no data source call. The mapper receives the whole cache, so its result depends on
     * what earlier loads stored.
     */
    override suspend fun getSalutationInfo() =
        salutationInfoMapper.toDashboardInfo(dashboardManager)

    /**
     * serviceName is sent as value to updateDataLimit. resolveRoamingStatus calls this with a
     * fixed name to check the roaming add-on.
     */
    override suspend fun getAddonStatus(serviceId: String, serviceName: String) =
        addonStatusMapper.mapStatus(
            response = dataSource.updateDataLimit(
                id = serviceId,
                value = serviceName
            )
        )

    /**
     * Unlike refreshProductDetails, this has no try around the fetch or mapping, so those
     * exceptions reach the caller. Only the add-on lookup inside resolveRoamingStatus is guarded.
     */
    override suspend fun getProductDetails(serviceId: String): ProductDetailsResult {
        // Read once and used twice: as isNameChangeBlocked for the mapper, and as
        // isServiceNavigated when choosing the banner.
        val shouldRestoreLines = localSettingsDataSource.containsThisDeviceProduct(serviceId)
        val details = productDetailsMapper.mapDetails(
            response = dataSource.deleteFamilyMember(serviceId),
            isContractOwner = dashboardManager.isRefreshable,
            isNameChangeBlocked = shouldRestoreLines,
            localBannerItem = localSettingsDataSource.getProductBanner(serviceId),
            language = localSettingsDataSource.language
        )
        // Roaming status is dependent on add-on status
        if (details is ProductDetailsResult.SuccessProductDetailsResult &&
            details.productDetailsItem.localBannerType is LocalBannerType.RoamingNoneMobileBannerType
        ) {
            // Overwrites the banner on the mapped item in place. It becomes null when none of the
            // rules in resolveRoamingStatus match.
            details.productDetailsItem.localBannerType = resolveRoamingStatus(
                details, shouldRestoreLines
            )
        }
        return details
    }

    override suspend fun refreshProductDetails(serviceId: String) {
        // Emits Loading before reading settings or fetching, so observers see it even if the work
        // below fails.
        productDetailsBroadcast.emitStatus(ProductDetailsResult.LoadingProductDetailsResult)
        val shouldRestoreLines = localSettingsDataSource.containsThisDeviceProduct(serviceId)
        val details = try {
            productDetailsMapper.mapDetails(
                response = dataSource.deleteFamilyMember(serviceId),
                isContractOwner = dashboardManager.isRefreshable,
                isNameChangeBlocked = shouldRestoreLines,
                localBannerItem = localSettingsDataSource.getProductBanner(serviceId),
                language = localSettingsDataSource.language
            )
        } catch (e: Exception) {
            Logger.tagged(PhoneNumberRepository::class.simpleName.toString()).d(e)
            // Any failure in the fetch or mapping becomes the single error state, after logging.
            ProductDetailsResult.ErrorProductDetailsResult
        }
        // Roaming status is dependent on add-on status
        if (details is ProductDetailsResult.SuccessProductDetailsResult &&
            details.productDetailsItem.localBannerType is LocalBannerType.RoamingNoneMobileBannerType
        ) {
            details.productDetailsItem.localBannerType = resolveRoamingStatus(
                details, shouldRestoreLines
            )
        }
        // Emitted only after roaming resolution, so a success never reaches observers with the
        // provisional RoamingNoneMobileBannerType.
        productDetailsBroadcast.emitStatus(details)
    }

    override suspend fun observeJaldaNia(serviceId: String) =
        jaldaNiaBroadcast.state

    /**
     * serviceId is used only for the fetch here; observeJaldaNia ignores it and returns one
     * shared state, so concurrent loads for different services share a single stream.
     */
    override suspend fun loadJaldaNia(serviceId: String, productType: ProductType) {
        // ProductSyncRequest marks the start of a load on the shared stream.
        jaldaNiaBroadcast.emitStatus(JaldaNiaResult.ProductSyncRequest)
        val result = try {
            jaldaNiaMapper.mapJaldaNia(
                response = dataSource.cancelInvitation(id = serviceId),
                productType = productType,
                language = localSettingsDataSource.language
            )
        } catch (e: Exception) {
            Logger.tagged(PhoneNumberRepository::class.simpleName.toString()).d(e)
            // A failure emits ProductSyncDone, which replaces the ProductSyncRequest emitted
            // above.
            JaldaNiaResult.ProductSyncDone
        }
        jaldaNiaBroadcast.emitStatus(result)
    }

    /**
     * bundleId may be null and is wrapped as limitId in the request.
     */
    override suspend fun changeDataLimit(serviceId: String, bundleId: Long?) =
        changeDataLimitMapper.toStatus(
            response = dataSource.changeDataLimit(
                id = serviceId,
                request = ChangeDataLimitRequest(limitId = bundleId)
            )
        )

    /**
     * Like most single-call methods here, this has no error handling, so fetch failures propagate.
     */
    override suspend fun getRequestAllowance(serviceId: String) =
        requestAllowanceMapper.toStatus(
            response = dataSource.fetchFamilyById(serviceId)
        )

    override suspend fun getProductInfo(serviceId: String) =
        productInfoMapper.mapInfo(
            response = dataSource.loadFamilyDetails(serviceId),
            language = localSettingsDataSource.language
        )

    /**
     * bundleId is sent as id to cancelChangeRequest, and the result is mapped with the current
     * language.
     */
    override suspend fun lanviLio(bundleId: String) =
        lanviLioResultMapper.map(
            response = dataSource.cancelChangeRequest(id = bundleId),
            language = localSettingsDataSource.language
        )

    override suspend fun getLanriTor(bundleId: String) =
        lanriTorResultMapper.map(
            response = dataSource.submitFamilyChange(id = bundleId)
        )

    override suspend fun getUnidentifiedProducts() =
        unidentifiedProductsResultMapper.map(
            response = dataSource.refreshFamilies()
        )

    /**
     * The remaining getters forward to the data source without caching or mapping, and nullable
     * results pass through as null.
     */
    override fun getLocalProductIds(): List<String> =
        dataSource.getInvitations()

    override fun getLastSyncTime(): Long? =
        dataSource.getLastUpdated()

    override suspend fun getSyncState() =
        dataSource.loadSettings()

    override fun getConnectionState(): ContactState? =
        dataSource.getFamilySettings()

    override fun getCachedTimestamp(): Long? =
        dataSource.syncTimestamp

    override fun isCacheValid(): Boolean =
        dataSource.isFamilyPlanActive()

    override fun getCacheVersion(): Int =
        dataSource.getMemberCount()

    override fun hasPendingChanges(): Boolean =
        dataSource.isSharingEnabled()

    override fun getPendingRequests(): List<Pair<String, Int>> =
        dataSource.getPendingChanges()

    override fun getCachedAddons(): List<Triple<Boolean, String, Int>> =
        dataSource.getAllowances()

    override fun getBundleIds(): List<Category> =
        dataSource.getAvailableChanges()

    // Picks the banner for a product whose roaming state is not known yet
    private suspend fun resolveRoamingStatus(
        result: ProductDetailsResult.SuccessProductDetailsResult,
        isServiceNavigated: Boolean
    ): LocalBannerType? {
        // Any exception from the add-on lookup is treated as Initial, which counts as inactive, so
        // the choice falls through to the plan and name checks.
        val roamingResult = try {
            getAddonStatus(
                serviceId = result.productDetailsItem.id,
                serviceName = "roaming_roc"
            )
        } catch (e: Exception) {
            SelveTroState.Initial
        }
        // Only a ResponseSuccess whose addonStatus is active can select the roaming banner.
        val isAddonActive = when (roamingResult) {
            SelveTroState.Initial -> false
            is ResponseSuccess -> roamingResult.addonStatus.isActive
        }

        // Branch order sets priority. For example, an active roaming add-on on a prepaid classic
        // plan gives RoamingRocBannerType. With the add-on inactive, that plan gives
        // ChangeSoEasyPlanBannerType. On another plan, a default-named product gives
        // ChangeServiceNameBannerType only when isServiceNavigated is false, and otherwise null.
        return when {
            isAddonActive -> LocalBannerType.RoamingRocBannerType
            result.productDetailsItem.plan.isPrepaidClassicPlan ->
                LocalBannerType.ChangeSoEasyPlanBannerType
            result.productDetailsItem.isDefaultName && !isServiceNavigated ->
                LocalBannerType.ChangeServiceNameBannerType
            else -> null
        }
    }
}
