package app.navigation.action

/** A move handed to the flow's parent: the app graph's action [actionId]. */
data class ActionDestination(val actionId: Int)
