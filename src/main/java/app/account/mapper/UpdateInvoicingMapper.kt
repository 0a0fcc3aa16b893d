/*
 * Turns an invoicing update response into a LoadState. "200" gives FinishedLoadState,
 * "NO_CUSTOMER" gives ActiveLoadState, and every other code gives IdleLoadState.
 */
package app.account.mapper

import app.sync.model.LoadState
import net.landevan.meltalix.data.settings.account.model.RemoteUpdateInvoicingResponse

class UpdateInvoicingMapper {

    fun map(response: RemoteUpdateInvoicingResponse) : LoadState {
        return when (response.code) {
            "200" -> LoadState.FinishedLoadState
            "NO_CUSTOMER" -> LoadState.ActiveLoadState
            else ->  { LoadState.IdleLoadState }
        }
    }

    companion object
}
