/*
 * Declares the family plan's remote contract. Suspending functions must run in a coroutine, and
 * each yields one typed remote response. Plain functions return lists, flags and ids
 * synchronously. Only the argument and result types are fixed here, so a change to any signature
 * reaches every implementer and every caller.
 */
package productfamily

import app.feature.Category
import app.model.ContactState
import app.model.BrareTia as UsageItem
import dashboard.state.ProductSelection
import domain.contacts.ContactDetails
import net.landevan.meltalix.data.products.family.model.ChangeDataLimitRequest
import net.landevan.meltalix.data.products.family.model.RemoteChangeDataLimitResponse
import net.landevan.meltalix.data.products.family.model.RemoteRequestAllowanceResponse
import net.landevan.meltalix.data.products.addon.RemoteAddonStatusResponse
import net.landevan.meltalix.data.products.bundle.lanvilio.model.RemoteLanviLioResponse
import net.landevan.meltalix.data.products.identification.current.model.RemoteLanriTorResponse
import net.landevan.meltalix.data.products.identification.unidentified.model.RemoteUnidentifiedProductsResponse
import net.landevan.meltalix.data.products.info.RemoteDashboardInfoResponse
import net.landevan.meltalix.data.products.model.RemoteDashboardResponse
import net.landevan.meltalix.data.products.model.RemoteJaldaNiaResponse
import net.landevan.meltalix.data.products.model.RemoteProductAliasesResponse
import net.landevan.meltalix.data.products.model.RemoteProductDetailsResponse
import net.landevan.meltalix.data.products.model.RemoteProductInfoResponse
import net.landevan.meltalix.data.products.model.RemoteProductsResponse
import net.landevan.meltalix.data.products.model.RemoteRemoveProductResponse
import net.landevan.meltalix.data.products.model.RemoteUpdateProductResponse

/**
 * Suspending calls reach the backend; the getters read state the loaders have already filled.
 */
interface ProductFamilyApi {
    suspend fun fetchFamilyById(id: String): RemoteRequestAllowanceResponse

    /**
     * Takes the whole list of string pairs in one call; the order and the pairing come from the
     * caller.
     */
    suspend fun updateFamilyOrder(list: List<Pair<String, String>>): RemoteProductAliasesResponse

    /**
     * Boxed Long, so a missing value can be null rather than zero.
     */
    val syncTimestamp: Long?

    suspend fun deleteFamilyMember(id: String): RemoteProductDetailsResponse

    /**
     * Unlike deleteFamilyMember, this function takes a nullable id, so a caller can invoke it
     * without a member id.
     */
    suspend fun removeFamilyMember(id: String?): RemoteDashboardResponse

    suspend fun saveFamily(selection: ProductSelection): RemoteDashboardInfoResponse

    suspend fun loadFamilyDetails(id: String): RemoteProductInfoResponse

    suspend fun cancelChangeRequest(id: String): RemoteLanviLioResponse

    suspend fun submitFamilyChange(id: String): RemoteLanriTorResponse

    suspend fun refreshFamilies(): RemoteUnidentifiedProductsResponse

    /**
     * fetchDataLimit reads by id alone. updateDataLimit takes the new value as a String, so
     * callers format the value before passing it.
     */
    suspend fun fetchDataLimit(id: String): RemoteRemoveProductResponse

    suspend fun updateDataLimit(id: String, value: String): RemoteAddonStatusResponse

    /**
     * Takes no id; the Boolean flag is the only input.
     */
    suspend fun setAutoRenew(enabled: Boolean): RemoteProductsResponse

    fun isFamilyPlanActive(): Boolean

    fun getFamilyId(): String

    /**
     * Each pair couples a string key with its usage item.
     */
    fun getMembers(): List<Pair<String, UsageItem>>

    suspend fun changeMemberRole(productId: String, role: String): RemoteUpdateProductResponse

    /**
     * Each pair holds a string and an Int.
     */
    fun getPendingChanges(): List<Pair<String, Int>>

    fun getAccountNumber(): String

    fun hasDataSharing(): Boolean

    fun isSharingEnabled(): Boolean

    /**
     * Each Triple holds a flag, a string and an Int, in that order.
     */
    fun getAllowances(): List<Triple<Boolean, String, Int>>

    /**
     * Boxed like syncTimestamp, so a missing value can be null.
     */
    fun getLastUpdated(): Long?

    fun getFamilySettings(): ContactState?

    suspend fun loadSettings(): List<ContactDetails>

    fun getMemberCount(): Int

    fun getInvitations(): List<String>

    /**
     * This function is separate from updateDataLimit. It takes a structured ChangeDataLimitRequest
     * and returns its own response type.
     */
    suspend fun changeDataLimit(id: String, request: ChangeDataLimitRequest): RemoteChangeDataLimitResponse

    suspend fun cancelInvitation(id: String): RemoteJaldaNiaResponse

    /**
     * Turns a Long item id into display text synchronously, without suspending.
     */
    fun formatDataAmount(itemId: Long): String

    fun getAvailableChanges(): List<Category>
}
