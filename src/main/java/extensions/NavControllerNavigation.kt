/*
 * Three thin NavController extensions that forward straight to NavigationHelper.navigate.
 * navigateTo and navigateToDestination make the identical call under different names, and the
 * current destination id given with directions is passed on to NavigationHelper.
 */
package extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.fetch.NavigationHelper

/** The navigation calls of AlriTiaFragment, under the names it uses, over NavigationHelper's. */
fun NavController.navigateDirections(directions: NavDirections, @IdRes currentId: Int) =
    NavigationHelper.navigate(this, directions, currentId)

fun NavController.navigateTo(@IdRes destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
    NavigationHelper.navigate(this, destinationId, args, navOptions)

fun NavController.navigateToDestination(@IdRes destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
    NavigationHelper.navigate(this, destinationId, args, navOptions)
