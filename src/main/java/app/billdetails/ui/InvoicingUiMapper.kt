/*
 * Turns a bill's invoicing channel into the e-bill row's active or inactive item.
 */
package app.billdetails.ui

import app.sync.model.InvoicingChannelType
import billing.ui.InvoicingUiItem

/**
 * The e-bill is active when the bill goes out by e-mail (PaperChannelType, see
 * InvoicingChannelTypeMapper); post or no channel shows it inactive.
 */
class InvoicingUiMapper {
    /**
     * Only PaperChannelType gives ActiveUIItem, and null or any other channel gives
     * InactiveUIItem.
     */
    fun map(invoicingChannelType: InvoicingChannelType?): InvoicingUiItem =
        if (invoicingChannelType == InvoicingChannelType.PaperChannelType) InvoicingUiItem.ActiveUIItem
        else InvoicingUiItem.InactiveUIItem
}
