/*
 * Pairs a line's renewal info with its plan's buttons in one UI item. When there is no renewal
 * info, the mapper yields nothing.
 */
package renewal

import app.model.ActionButtonType
import app.model.RenewalInfo

/**
 * No file held ProductPlanMapper's renewal mapper, and nothing reads its result: the line's renewal info with the
 * plan's buttons, as they are. No first-commit line says which button renews (SolvoRiaFragmentArgs' flags) or how its
 * amounts read, so none is made up here.
 */
class ProductPlanRenewalInfoUiMapper {
    /**
     * A null button list becomes an empty one, so the item always holds a list; productId is
     * stored unchanged.
     */
    fun mapRenewalInfo(renewalInfo: RenewalInfo?, buttons: List<ActionButtonType>?, productId: String) =
        renewalInfo?.let { ProductPlanRenewalInfoUiItem(productId, it, buttons.orEmpty()) }
}

/** The renewal info of the line [productId] with its plan's [buttons]. */
data class ProductPlanRenewalInfoUiItem(val productId: String, val renewalInfo: RenewalInfo, val buttons: List<ActionButtonType>)
