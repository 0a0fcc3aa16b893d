/*
 * Setting for an invoicing channel; the toggle and none variants leave the base
 * invoicingChannelType null.
 */
package app.sync.model

sealed class InvoicingChannelSetting(
    val invoicingChannelType: InvoicingChannelType? = null
) {
    class ToggleSetting(
        private val enabled: Boolean = true
    ) : InvoicingChannelSetting()

    object NoneSetting : InvoicingChannelSetting()
}
