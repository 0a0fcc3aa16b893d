package action

/** What the money-transfer confirmation can do: send the transfer. */
data class TransferAction(val transferClick: TransferClick)
