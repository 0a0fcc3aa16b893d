package app.topup.selectdependant

/** A move handed on by the top-up's dependant list: a destination of the flow or of its parent. */
typealias NavigationEvent = Any
