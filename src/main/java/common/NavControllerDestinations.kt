package common

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.fetch.NavigationHelper

/** The destination's id when it is on the back stack, else null. */
fun NavController.getDestinationIdOrNull(@IdRes destinationId: Int): Int? =
    runCatching { getBackStackEntry(destinationId).destination.id }.getOrNull()

/** Navigates to the destination with the given arguments and options, as NavigationHelper does. */
fun NavController.navigateToDestination(@IdRes destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
    NavigationHelper.navigate(this, destinationId, args, navOptions)
