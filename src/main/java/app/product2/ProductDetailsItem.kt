/*
 * Gathers the details of one product: identity, ownership, roaming, balances, plan, family usage,
 * add-ons and bundle.
 */
package app.product2

import addon.catalog.AddonCatalogItem
import app.bundle.BundleItem
import app.model.ContactState
import app.model.ContractKind
import app.model.ProductPlan
import app.model.ProductType

/**
 * The addonCatalogItems list holds addon.catalog.AddonCatalogItem, because an explicit import
 * outranks the same-named class in this package. localBannerType is the only var, so it can be
 * reassigned on an existing instance.
 */
data class ProductDetailsItem(
    val id: String,
    val customerSerial: String,
    val name: String,
    val type: ProductType?,
    val paymentType: ContactState,
    val isContractOwner: Boolean,
    val isFamilyOwner: Boolean,
    val isFamilyMember: Boolean,
    val familyOwnerId: String,
    val isDefaultName: Boolean,
    val roamingStatus: ContractKind,
    val isRoamingEnabled: Boolean,
    val balance: Double?,
    val pocketMoney: PocketMoney?,
    val airtime: PocketMoney?,
    val currentSpend: Double?,
    val validUntil: Long?,
    val lastUpdated: Long?,
    val plan: ProductPlan,
    val familyUsageItems: List<FamilyUsageItem>?,
    val addonCatalogItems: List<AddonCatalogItem>?,
    val addonChannelItems: List<AddonChannelItem>?,
    var localBannerType: LocalBannerType?,
    val bundleItem: BundleItem?,
    val hashedId: String?
)
