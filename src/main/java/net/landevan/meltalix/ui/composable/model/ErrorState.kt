package net.landevan.meltalix.ui.composable.model

import ui.composable.model.ResourceProvider

/** The error a field shows: the label resources of a [ResourceProvider]. */
typealias ErrorState = ResourceProvider
