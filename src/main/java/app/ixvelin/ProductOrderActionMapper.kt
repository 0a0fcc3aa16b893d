/*
 * Maps each AddonAction to the remote action word, with Remove sent as "Delete".
 */
package app.ixvelin

import ordering.AddonAction

class ProductOrderActionMapper {

    fun toRemoteAction(productOrderAction: AddonAction): String {
        return when (productOrderAction) {
            AddonAction.Add -> "Add"
            AddonAction.Remove -> "Delete"
        }
    }

    companion object
}
