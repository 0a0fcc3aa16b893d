/*
 * Invoicing channel setting that, unlike the toggle and none variants, always carries a non-null
 * channel type.
 */
package app.sync.model

class SelectedInvoicingChannel(
    invoicingChannelType: InvoicingChannelType
) : InvoicingChannelSetting(invoicingChannelType)
