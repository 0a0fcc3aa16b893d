package app.ui.callbacks

/** A move handed on by the recurring top-up's dependant list: a destination of the flow or of its parent. */
typealias OneArgFunction = (Any) -> Unit
