/*
 * Builds an EsimUiAction for a product id: only exact type "transfer" gives a transfer action;
 * anything else, null included, gives SoltaRoUiAction.
 */
package app.plan.mapper

import app.plan2.EsimUiAction

class ProductActionMapper {
    fun createAction(type: String?, productId: String): EsimUiAction {
        return when (type) {
            TRANSFER_TYPE -> EsimUiAction.TransferESimUiAction(productId)
            else -> EsimUiAction.SoltaRoUiAction(productId)
        }
    }

    companion object {
        private const val TRANSFER_TYPE = "transfer"
    }
}
