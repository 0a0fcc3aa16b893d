package event

/** A signal that a screen acts on once and then clears: set to Unit, cleared to null. */
typealias OneShotEvent = Unit
