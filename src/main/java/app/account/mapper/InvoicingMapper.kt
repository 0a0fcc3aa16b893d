/*
 * Builds the invoicing setting for an account from the invoicing response, using enabled as the
 * fallback toggle state.
 */
package app.account.mapper

import app.sync.model.InvoicingChannelSetting
import app.sync.model.SelectedInvoicingChannel
import net.landevan.meltalix.data.settings.account.model.RemoteInvoicingResponse

class InvoicingMapper(private val invoicingChannelTypeMapper: InvoicingChannelTypeMapper) {
    fun map(response: RemoteInvoicingResponse, enabled: Boolean): InvoicingChannelSetting {
        return when (response.code) {
            "200" -> {
                val invoicingChannelType =
                    invoicingChannelTypeMapper.map(response.invoicingChannel)
                // A "200" response whose channel string is not recognised still yields
                // ToggleSetting(enabled), the same as an unlisted code. Only "NO_CUSTOMER" gives
                // NoneSetting.
                invoicingChannelType?.let {SelectedInvoicingChannel(it) }?: InvoicingChannelSetting.ToggleSetting(enabled)
            }
            "NO_CUSTOMER" -> {InvoicingChannelSetting.NoneSetting}
            else ->  { InvoicingChannelSetting.ToggleSetting(enabled) }
        }
    }

    companion object
}
