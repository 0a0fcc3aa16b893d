package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.fetch.NavigationHelper
import app.fetch.collectResult as collectAnyResult

/** Navigates [navController] to [destinationId] with [args] and [navOptions]. */
fun navigateTo(navController: NavController, @IdRes destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
    NavigationHelper.navigate(navController, destinationId, args, navOptions)

/**
 * Collects the results of type [T] stored under [key] (app.fetch's collectResult) and resets the
 * key to [defaultValue] after each delivery; a value of another type is not handed on.
 */
suspend inline fun <reified T> NavController.collectResult(
    key: String,
    defaultValue: T,
    crossinline onReceived: (T) -> Unit,
) = collectAnyResult(key, defaultValue) { (it as? T)?.let { value -> onReceived(value) } }
