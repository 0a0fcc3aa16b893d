/*
 * Converts the remote invoicing channel string to an InvoicingChannelType by exact, case-sensitive
 * match. Null or any other string gives null.
 */
package app.account.mapper

import app.sync.model.InvoicingChannelType

class InvoicingChannelTypeMapper {
    fun map(remote: String?) : InvoicingChannelType? {
        return when (remote) {
            "EMAIL" -> InvoicingChannelType.PaperChannelType
            "POST" ->  InvoicingChannelType.ElectronicChannelType
            else ->  null
        }
    }

    companion object
}
