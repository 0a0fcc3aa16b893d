/*
 * Carries the decoded details of one product: identity strings, family flags, payment and roaming
 * status, a plan, spend and balance amounts, usage and addon lists, and a bundle. Every property
 * is nullable, so RemoteProductDetailsResponseJsonAdapter leaves any absent or null key as null;
 * the same RemoteBundle type also appears in RemoteJaldaNiaResponse.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.addons.catalog.model.RemoteAddonCatalogItem
import net.landevan.meltalix.data.products.bundle.current.model.RemoteBundle

/**
 * The property order here matches the order of names in the adapter's options table and the order
 * in which its toJson writes keys.
 */
@JsonClass(generateAdapter = true)
data class RemoteProductDetailsResponse(
    val code: String?,
    val id: String?,
    val customerSerial: String?,
    val name: String?,
    val isDefaultName: Boolean?,
    val type: String?,
    val isFamilyOwner: Boolean?,
    val isFamilyMember: Boolean?,
    val ownerId: String?,
    val paymentType: String?,
    val roamingStatus: String?,
    val lastUpdated: String?,
    val plan: RemoteProductPlan?,
    val currentSpend: RemoteAmount?,
    val balance: RemoteAmount?,
    val pocketMoney: RemoteBonusAmount?,
    val airtime: RemoteBonusAmount?,
    val familyUsage: List<RemoteFamilyUsage>?,
    val activeAddons: List<RemoteAddonChannelItem>?,
    val activatedAddons: List<RemoteAddonCatalogItem>?,
    val bundle: RemoteBundle?,
    val hashedId: String?,
)
