package action

/** The confirmation's transfer button. */
class TransferClick(val onClick: () -> Unit)
