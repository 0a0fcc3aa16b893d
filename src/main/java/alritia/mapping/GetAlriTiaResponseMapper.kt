/*
 * Turns the remote itemised-bill response into a result by its code. Only "200" carries data,
 * built by passing the response entries through the entry mapper, so a null entry list still gives
 * a success with an empty list. The four named status codes map to their own results and any other
 * code to the generic error.
 */
package alritia.mapping

import billing.BillSuccess
import billing.AlriTiaResult
import billing.AlriTiaResult.DisabledResult
import billing.AlriTiaResult.DocNotSignedResult
import billing.AlriTiaResult.ErrorAlriTiaResult
import billing.AlriTiaResult.InvalidItemisedProductResult
import billing.AlriTiaResult.PinPendingResult
import net.landevan.meltalix.data.billing.alritia.model.RemoteGetAlriTiaResponse

class GetAlriTiaResponseMapper(private val alriTiaItemsMapper: AlriTiaEntryMapper) {
    fun map(response: RemoteGetAlriTiaResponse): AlriTiaResult = when(response.code) {
        "200" -> BillSuccess(alriTiaItemsMapper.map(response.entries))
        "PIN_PENDING" -> PinPendingResult
        "DISABLED" -> DisabledResult
        "DOC_NOT_SIGNED" -> DocNotSignedResult
        "INVALID_ITEMIZED_PRODUCT" -> InvalidItemisedProductResult
        else -> ErrorAlriTiaResult
    }

    companion object
}
