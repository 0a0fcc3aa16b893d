package app.common

import app.animation.NavigationDestination

/** A navigation handed to the flow's parent: the top-up and recurring top-up payment routes take it. */
typealias OneArgFunction = (NavigationDestination) -> Unit
