package app.ui.actions

/** A tile's click handler, handed the clicked item (as dashboard.nextbill.NextBillUiMapper passes it). */
typealias OneArgFunction = (Any?) -> Unit
