/*
 * Gives the display label for an InvoicingChannelType. The when has no else branch, so adding a
 * type forces a new branch here.
 */
package app.account.mapper

import app.sync.model.InvoicingChannelType

class InvoicingChannelTypeLabelMapper {
    fun toLabel(invoicingChannelType: InvoicingChannelType) : String {
        return when (invoicingChannelType) {
            InvoicingChannelType.PaperChannelType -> { "Email"}
            InvoicingChannelType.ElectronicChannelType -> { "POST"}
        }
    }

    companion object
}
