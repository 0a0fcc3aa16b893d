/*
 * Extension properties give ProductPlan and BundleItem the names the plan mapper reads, each
 * returning an existing member unchanged. The mapState overload splits the services pair into
 * address and PUK codes before delegating to the original.
 */
package app.productplan

import app.bundle.BundleItem
import app.model.ContactState
import app.model.ProductPlan
import app.model.ProductType
import app.model.PukCodeItem
import app.productplan2.ProductPlanStateMapper

/** No file held the names ProductPlanMapper reads the plan under: they are ProductPlan's own. */
val ProductPlan.planName get() = name
/**
 * detailsUrl is returned as is; no path is taken out of it.
 */
val ProductPlan.detailsPath get() = detailsUrl
/**
 * Reads cost unchanged, with no formatting.
 */
val ProductPlan.subscriptionCost get() = cost
/**
 * Same value as id.
 */
val ProductPlan.planId get() = id

/** The plan's services as ProductPlanMapper hands them to the see-more section: its address and its SIMs' PUK codes. */
val ProductPlan.services get() = address to pukCode

/** The bundle's name and the text's parameter (its id, as the section's bundle row reads it). */
val BundleItem.name get() = value
val BundleItem.params get() = id

/** ProductPlanStateMapper.mapState under ProductPlanMapper's names: the plan's services are its address and PUK codes. */
fun ProductPlanStateMapper.mapState(
    productId: String,
    services: Pair<String?, List<PukCodeItem>?>,
    productType: ProductType?,
    paymentType: ContactState,
    onGDPRSettingsClick: () -> Unit,
    onGDPRSettingsInfoClick: () -> Unit,
) = mapState(services.first, services.second, productType, paymentType, onGDPRSettingsClick, onGDPRSettingsInfoClick)
