package app.resources3

/** A screen event that takes the one value the screen hands in (the eSIM payment step's product id). */
typealias OneArgFunction = (String?) -> Unit
