/*
 * Maps DashboardFragment's call names onto app.fetch: a navigation request, a destination id with
 * arguments and options, or directions with an animation. openExternalUrl and launchUrl are the
 * same call under two names.
 */
package extensions

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.fetch.navigateSafely
import app.fetch.navigateToItem
import app.fetch.openLink
import navigation.NavigationAnimation
import ui.composable.model.NavigationRequest

/** The navigation calls of DashboardFragment, under the names it uses, over app.fetch's navigation helpers. */
fun NavController.navigateToUiItem(item: NavigationRequest) = navigateToItem(item)

fun NavController.navigateToRes(@IdRes id: Int, args: Bundle?, navOptions: NavOptions?) = navigateSafely(id, args, navOptions)

/**
 * The transition comes only from animation.navOptions(); the directions go through NavController's
 * plain navigate, not a safe helper.
 */
fun NavController.navigateWithTransition(directions: NavDirections, animation: NavigationAnimation) =
    navigate(directions, animation.navOptions())

/** Opens the link outside the app (a browser or the app that claims it). */
fun Activity.openExternalUrl(url: String) = openLink(url)

fun Activity.launchUrl(url: String) = openLink(url)
