/*
 * Declares the customer's product data access. It mixes suspending loads, synchronous getters and
 * StateFlow observers. The load functions paired with observers, such as loadDashboard and
 * loadDashboardInfo, return Unit. The flow getters are therefore this interface's only typed route
 * to those states.
 */
package repository

import addon.state.SelveTroState
import app.bundle.LanviLioResult
import app.choice.Choice
import app.choice.Option
import app.feature.Category
import app.lanritor.model.LanriTorResult
import app.model.ContactState
import app.model.LoadState
import app.model.PaymentKind
import app.model.PaymentState
import app.model.ProductType
import app.model.ProductsItem
import app.model.ProgressState
import app.model.SalutationResult
import app.model.BrareTia as UsageItem
import app.product2.JaldaNiaResult
import app.product2.ProductDetailsResult
import dashboard.state.DashboardUiState
import dashboard.state.ProductSelection
import domain.contacts.ContactDetails
import kotlinx.coroutines.flow.StateFlow
import services.unidentified.UnidentifiedResult

/** The customer's products (lines), their dashboard, details, devices and family settings. */
interface PhoneNumberRepository {
    /**
     * forceRefresh has no default, so every caller must choose it explicitly.
     */
    suspend fun getProductList(forceRefresh: Boolean): ProductsItem
    fun getAccountNumber(): String
    fun isLoggedIn(): Boolean
    fun getCustomerId(): String
    /**
     * Same pair shape as ProductFamilyApi.getMembers: a string with a usage item.
     */
    fun getMobileNumbers(): List<Pair<String, UsageItem>>
    fun formatTimestamp(timestamp: Long): String
    suspend fun updateProduct(serviceId: String, userId: String): LoadState
    suspend fun removeProduct(serviceId: String): PaymentKind
    suspend fun getProductAliases(ids: List<Pair<String, String>>): ProgressState
    /**
     * The flow's value type is nullable, so collectors must handle null.
     */
    fun observeDashboard(): StateFlow<PaymentState?>
    /**
     * serviceId may be null.
     */
    suspend fun loadDashboard(serviceId: String?)
    fun isDashboardReady(): Boolean
    fun observeDashboardInfo(): StateFlow<DashboardUiState>
    suspend fun loadDashboardInfo(selection: ProductSelection)
    suspend fun getSalutationInfo(): SalutationResult
    suspend fun getAddonStatus(serviceId: String, serviceName: String): SelveTroState
    suspend fun getProductDetails(serviceId: String): ProductDetailsResult
    suspend fun refreshProductDetails(serviceId: String)
    /**
     * Unlike observeDashboard, this function suspends before returning its flow, and the flow's
     * value may be null. loadJaldaNia also needs the ProductType.
     */
    suspend fun observeJaldaNia(serviceId: String): StateFlow<JaldaNiaResult?>
    suspend fun loadJaldaNia(serviceId: String, productType: ProductType)
    /**
     * bundleId is a nullable Long here, whereas ProductFamilyApi's changeDataLimit takes a request
     * object.
     */
    suspend fun changeDataLimit(serviceId: String, bundleId: Long?): Choice
    suspend fun getRequestAllowance(serviceId: String): Option
    /**
     * Returns app.model.ProductSelection, which is a different type from the
     * dashboard.state.ProductSelection taken by loadDashboardInfo; the qualified name keeps the
     * two apart.
     */
    suspend fun getProductInfo(serviceId: String): app.model.ProductSelection
    suspend fun lanviLio(bundleId: String): LanviLioResult
    suspend fun getLanriTor(bundleId: String): LanriTorResult
    suspend fun getUnidentifiedProducts(): UnidentifiedResult
    fun getLocalProductIds(): List<String>
    /**
     * The Long is boxed, so a missing time is null rather than zero.
     */
    fun getLastSyncTime(): Long?
    suspend fun getSyncState(): List<ContactDetails>
    fun getConnectionState(): ContactState?
    fun getCachedTimestamp(): Long?
    fun isCacheValid(): Boolean
    fun getCacheVersion(): Int
    fun hasPendingChanges(): Boolean
    /**
     * Same shapes as ProductFamilyApi's getPendingChanges, getAllowances and getAvailableChanges:
     * string-Int pairs, flag-string-Int triples, and categories.
     */
    fun getPendingRequests(): List<Pair<String, Int>>
    fun getCachedAddons(): List<Triple<Boolean, String, Int>>
    fun getBundleIds(): List<Category>
}
