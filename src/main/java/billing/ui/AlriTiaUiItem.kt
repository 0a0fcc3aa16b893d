package billing.ui

/** The itemised bill's link on a service bill: its status, whose title the link shows. */
typealias AlriTiaUiItem = PaymentActionUiStatus

/**
 * Exposes the status's title resource id as titleRes.
 */
val PaymentActionUiStatus.titleRes: Int get() = titleResId
