package app.actions

import money.transfer.MoneyTransferSetUpInfo

/** The money-transfer screen's set-up call, with where the flow was opened from. */
typealias OneArgFunction = (MoneyTransferSetUpInfo) -> Unit
