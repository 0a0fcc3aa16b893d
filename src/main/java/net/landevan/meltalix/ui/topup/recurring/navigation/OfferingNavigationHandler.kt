package net.landevan.meltalix.ui.topup.recurring.navigation

import app.animation.NavigationDestination
import kotlinx.serialization.Serializable

/** Where the recurring top-up goes once its offering is chosen: the day it is taken on. */
@Serializable
data object OfferingNavigationHandler : NavigationDestination()
