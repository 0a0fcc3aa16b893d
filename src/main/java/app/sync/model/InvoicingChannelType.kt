/*
 * Closed set of two invoicing channel kinds: paper or electronic.
 */
package app.sync.model

sealed class InvoicingChannelType {
    object PaperChannelType : InvoicingChannelType()
    object ElectronicChannelType : InvoicingChannelType()
}
