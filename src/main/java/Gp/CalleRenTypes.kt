package Gp

/** The edit-number screen's state holder: app.topup.edit's, which ZensaRixViewModel holds. */
typealias CalleRenUiStateHolder = app.topup.edit.CalleRenUiStateHolder
