/*
 * Holds one product as Moshi reads it from JSON: identity, owner and family flags, payment and
 * roaming status, plus nested plan, balance, pocket-money, airtime and bundle objects. Every
 * property is nullable, so absent keys stay null.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.products.bundle.current.model.RemoteBundle

@JsonClass(generateAdapter = true)
data class RemoteProduct(
    val id: String?,
    val name: String?,
    val type: String?,
    val ownerId: String?,
    val isFamilyOwner: Boolean?,
    val isFamilyMember: Boolean?,
    val isDefaultName: Boolean?,
    val paymentType: String?,
    val roamingStatus: String?,
    val plan: RemoteProductPlan?,
    val balance: RemoteAmount?,
    val pocketMoney: RemoteBonusAmount?,
    val airtime: RemoteBonusAmount?,
    val bundle: RemoteBundle?
)
