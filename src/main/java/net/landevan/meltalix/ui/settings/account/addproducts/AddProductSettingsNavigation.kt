package net.landevan.meltalix.ui.settings.account.addproducts

import androidx.annotation.IdRes
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.fetch.NavigationHelper
import ui.composable.model.NavigationRequest

// NavigationHelper's calls in the form the add-a-line fragment makes them.

internal fun NavigationHelper.navigate(navController: NavController, request: NavigationRequest) =
    navigate(navController, request)

/** The back stack entry of the destination [destinationId] (its arguments), or null when it is not on the stack. */
internal fun NavigationHelper.getDestinationArgs(navController: NavController, @IdRes destinationId: Int): NavBackStackEntry? =
    findArguments(navController, destinationId)
