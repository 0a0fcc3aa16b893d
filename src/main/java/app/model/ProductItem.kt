/*
 * Holds one product of the account and links its type, payment state and roaming state to an
 * optional ProductPlan and an optional BundleItem.
 */
package app.model

data class ProductItem (
    val id: String,
    val name: String,
    val type: ProductType,
    val paymentType: ContactState,
    val isFamilyOwner: Boolean,
    val isFamilyMember: Boolean,
    val familyOwnerId: String,
    val isDefaultName: Boolean,
    val roamingStatus: ContractKind,
    val isRoamingEnabled: Boolean,
    val plan: ProductPlan?,
    val balance: Double?,
    val pocketMoney: Double?,
    val address: String?,
    val bundleItem: app.bundle.BundleItem?,
)
