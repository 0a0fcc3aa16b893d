/*
 * Converts one remote product into a product item, delegating type, payment, roaming, plan,
 * address and bundle conversion to injected mappers and filling missing flags with defaults. A
 * product is dropped (null) when the input, its id or its recognised type is missing. The language
 * string is passed to the plan, address and bundle mappers.
 */
package app.products.mapping

import app.bundle2.LocalizedBundleMapper
import app.mapper.PaymentTypeMapper
import app.mapper.RoamingZoneMapper
import app.model.ContractKind
import app.model.ProductItem
import app.model.ProductType
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.products.model.RemoteProduct
import product.plan.mapper.ProductPlanMapper

class ProductMapper(
    private val productTypeMapper: ProductTypeMapper,
    private val paymentTypeMapper: PaymentTypeMapper,
    private val roamingStatusMapper: RoamingZoneMapper,
    private val planMapper: ProductPlanMapper,
    private val bundleItemMapper: LocalizedBundleMapper,
    private val localizedStringMapper: LocalizedStringMapper
) {

    fun mapProduct(
        remote: RemoteProduct?,
        language: String
    ): ProductItem? {

        if (remote == null) return null

        val productType = productTypeMapper.toProductType(remote.type)
        // The type lookup already ran above, but either a missing id or an unrecognised type still
        // rejects the whole product.
        val id = remote.id ?: return null
        val type = productType ?: return null

        val payment = paymentTypeMapper.parsePaymentType(remote.paymentType)
        val isFamilyMember = remote.isFamilyMember ?: false
        val balance = remote.balance?.value
        val roaming = roamingStatusMapper.parseRoamingZone(remote.roamingStatus)

        // Only a name explicitly flagged as default on mobile or telephony products gets the id
        // appended, e.g. name "Home", id "123" gives "Home - 123". This label goes only to the
        // plan mapper. The item's own name field keeps the raw name.
        val displayName = if (
            remote.isDefaultName == true &&
            type in listOf(ProductType.MobileType, ProductType.TelephonyType)
        ) {
            remote.name + " - " + id
        } else {
            remote.name.orEmpty()
        }

        // Null only when both amounts are absent; otherwise a missing one counts as zero, e.g.
        // pocket money 2.5 and no airtime gives 2.5.
        val credit = if (remote.pocketMoney?.value == null && remote.airtime?.value == null) {
            null
        } else {
            (remote.pocketMoney?.value ?: 0.0) + (remote.airtime?.value ?: 0.0)
        }

        // Roaming counts as enabled only for contract kinds one and three. Missing isDefaultName
        // becomes true here, although the label rule above needs an explicit true.
        val product = ProductItem(
            id = id,
            name = remote.name.orEmpty(),
            type = type,
            paymentType = payment,
            isFamilyOwner = remote.isFamilyOwner ?: false,
            isFamilyMember = isFamilyMember,
            familyOwnerId = remote.ownerId.orEmpty(),
            isDefaultName = remote.isDefaultName ?: true,
            roamingStatus = roaming,
            isRoamingEnabled =
                roaming == ContractKind.ContractKindOne ||
                        roaming == ContractKind.ContractKindThree,

            plan = planMapper.toProductPlan(
                remote.plan,
                displayName,
                type,
                language = language
            ),

            balance = balance,
            pocketMoney = credit,

            address = localizedStringMapper.map(
                language,
                remote.plan?.addressGr,
                remote.plan?.addressEn
            ),


            bundleItem = bundleItemMapper.localize(
                remote.bundle,
                language
            )
        )


        return product
    }
}
