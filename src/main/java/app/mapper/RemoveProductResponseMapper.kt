/*
 * Matches the response code as a string: "200" gives PaymentKindThree,
 * "LAST_ASSET_DELETION_DENIED" gives PaymentKindTwo, and anything else, a null response included,
 * gives PaymentKindOne.
 */
package app.mapper

import app.model.PaymentKind
import net.landevan.meltalix.data.products.model.RemoteRemoveProductResponse

class RemoveProductResponseMapper {
    fun toRemoveProductResult(response: RemoteRemoveProductResponse?): PaymentKind =
        when (response?.code) {
            "200" -> PaymentKind.PaymentKindThree
            "LAST_ASSET_DELETION_DENIED" -> PaymentKind.PaymentKindTwo
            else -> PaymentKind.PaymentKindOne
        }

    companion object
}
