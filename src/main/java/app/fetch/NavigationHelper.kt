/*
 * NavController extensions wrap navigation calls with guards and shared transition options, and an
 * object forwards fragment and view model calls to them. Several guards skip the call when the
 * current destination already matches the target, and several catch and log navigation exceptions
 * instead of letting them escape. The nested-graph helpers temporarily change a graph's start
 * destination, so that navigating to the enclosing graph lands on the target, and then restore it.
 * The option builders differ mainly in animations, and they set popUpTo only for a non-null id.
 */
package app.fetch

import androidx.navigation.ui.R.anim as NavAnim
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import app.animation.NavigationDestination
import app.logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import res.AnimResIds
import ui.composable.model.NavigationRequest

fun NavController.navigateToItem(navigationUiItem: NavigationRequest) {
    // mutGraph ends as the deepest NavGraph reached through the ids. A null id, a missing node or
    // a node that is not a graph leaves it where it was.
    var mutGraph = graph
    // Walk down to the innermost nested graph and temporarily make the target its start destination
    val originalStartDestination =
        if (navigationUiItem.destinationNavGraphRes.isNotEmpty()) {
            for (id in navigationUiItem.destinationNavGraphRes) {
                if (id != null) {
                    val destination = mutGraph.findNode(id)
                    mutGraph = (destination as? NavGraph) ?: mutGraph
                }
            }
            val originalStartDestination = mutGraph.startDestinationId
            // The target becomes the graph's start, so navigating to the graph id below lands on
            // destinationId. For example, ids [outer, inner] with destinationId detail descend to
            // inner, set its start to detail, navigate to inner, then restore the old start.
            mutGraph.setStartDestination(navigationUiItem.destinationId)
            originalStartDestination
        } else {
            null
        }
    try {
        // With no graph ids, or a null last id, the target is reached directly by destinationId.
        val dest = navigationUiItem.destinationNavGraphRes.lastOrNull()
        if (dest == null) {
            navigate(
                navigationUiItem.destinationId,
                navigationUiItem.args,
                navigationUiItem.navOptions
            )
        } else {
            navigate(
                dest,
                navigationUiItem.args,
                navigationUiItem.navOptions
            )
        }
    } catch (e: Exception) {
        // Failures are logged and dropped, and the start destination below is still restored
        // because the catch does not return.
        Logger.tagged("Navigation").d(e)
    }
    // The start is restored only when one was changed; otherwise the graph is left untouched.
    originalStartDestination?.let { mutGraph.setStartDestination(it) }
}

/**
 * This uses the same descent and start-destination swap as navigateToItem, but navigation goes
 * through navigateSafely, which skips when already at the target id and logs exceptions.
 */
fun NavController.navigateToItemSafely(navigationUiItem: NavigationRequest) {
    var mutGraph = graph
    // Walk down to the innermost nested graph and temporarily make the target its start destination
    val originalStartDestination =
        if (navigationUiItem.destinationNavGraphRes.isNotEmpty()) {
            for (id in navigationUiItem.destinationNavGraphRes) {
                if (id != null) {
                    val destination = mutGraph.findNode(id)
                    mutGraph = (destination as? NavGraph) ?: mutGraph
                }
            }
            val originalStartDestination = mutGraph.startDestinationId
            mutGraph.setStartDestination(navigationUiItem.destinationId)
            originalStartDestination
        } else {
            null
        }
    // navigateSafely returns Unit, so the elvis branch runs only when lastOrNull is null.
    navigationUiItem.destinationNavGraphRes.lastOrNull()?.let {
        navigateSafely(
            it,
            navigationUiItem.args,
            navigationUiItem.navOptions
        )
    } ?: navigateSafely(
            navigationUiItem.destinationId,
            navigationUiItem.args,
            navigationUiItem.navOptions
        )
    originalStartDestination?.let { mutGraph.setStartDestination(it) }
}

/**
 * Nothing happens when already at id. Otherwise an existing entry for id is brought back by
 * popping to it, and only when it is not on the back stack is it navigated to, by default with
 * full transitions popping up to id inclusive.
 */
fun NavController.navigateIfNotCurrent(
    @IdRes id: Int,
    args: Bundle? = null,
    options: NavOptions? = createFullOptions(id, true),
) {
    val currentId = currentDestination?.id
    if (currentId == id) {
        return
    }
    if (!popBackStack(id, false)) {
        navigateOrLog(id, args, options)
    }
}

fun createSlideOptions(
    @IdRes id: Int?,
    popUpInclusive: Boolean,
): NavOptions {
    val b =
        NavOptions.Builder()
            .setEnterAnim(NavAnim.nav_default_enter_anim)
            .setExitAnim(NavAnim.nav_default_exit_anim)
            .setPopEnterAnim(NavAnim.nav_default_pop_enter_anim)
            .setPopExitAnim(NavAnim.nav_default_pop_exit_anim)
    // popUpTo is set only for a non-null id, and popUpInclusive also removes that entry itself.
    id?.let { b.setPopUpTo(it, popUpInclusive) }
    return b.build()
}

fun createFadeOptions(
    @IdRes id: Int? = null,
    popUpInclusive: Boolean = false,
): NavOptions {
    val b =
        NavOptions.Builder()
            .setEnterAnim(AnimResIds.fadeIn)
            .setExitAnim(AnimResIds.fadeOut)
            .setPopEnterAnim(AnimResIds.fadeIn)
            .setPopExitAnim(AnimResIds.fadeOut)
    id?.let { b.setPopUpTo(it, popUpInclusive) }
    return b.build()
}

/**
 * getBackStackEntry throws when the id is not on the back stack, and runCatching turns that into
 * null.
 */
fun NavController.findNavGraphOrNull(@IdRes navGraphRes: Int): NavBackStackEntry? =
    runCatching {
        getBackStackEntry(navGraphRes)
    }.getOrNull()

fun NavController.popOrInvoke(onPoppedUnsuccessfully: () -> Unit) {
    // popBackStack returns false when nothing was popped. takeIf turns that into null, so the
    // elvis runs the callback only in that case.
    popBackStack().takeIf { it } ?: onPoppedUnsuccessfully()
}

/**
 * This skips when already at destinationId. Otherwise popUpTo on the same id, inclusive, removes
 * an existing copy and everything above it before the new one is pushed. Exceptions are not caught
 * here.
 */
fun NavController.navigateSingleTop(
    @IdRes destinationId: Int,
    bundle: Bundle?,
) {
    val currentId = currentDestination?.id
    if (currentId == destinationId) {
        return
    }
    val options =
        NavOptions.Builder()
            .setEnterAnim(AnimResIds.fadeIn)
            .setExitAnim(AnimResIds.fadeOut)
            .setPopEnterAnim(AnimResIds.fadeIn)
            .setPopExitAnim(AnimResIds.fadeOut)
            .setPopUpTo(destinationId, true)
            .build()

    navigate(destinationId, bundle, options)
}

private fun NavController.navigateOrLog(
    @IdRes destinationId: Int,
    args: Bundle?,
    navOptions: NavOptions?,
) {
    try {
        navigate(destinationId, args, navOptions)
    } catch (e: Exception) {
        Logger.tagged("Navigation").d(e)
        // After a failed navigation, one back stack entry is popped.
        popBackStack()
    }
}

fun NavController.navigateActionIfCurrent(
    action: NavDirections,
    @IdRes id: Int,
) {
    // An action is resolved against the current destination, so it is fired only while that
    // destination is id.
    val currentId = currentDestination?.id
    if (currentId == id) {
        navigate(action)
    }
}

fun NavController.safeNavigate(destination: NavigationDestination) {
    try {
        // Failures go to Crashlytics as non-fatal exceptions and to the log, and a success logs
        // the destination's string form.
        navigate(destination, destination.navOptionsBuilder)
        Logger.tagged("safeNavigate").d(destination.toString())
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Logger.tagged("safeNavigate").d(e)
    }
}

fun NavController.navigateSafely(
    @IdRes id: Int,
    args: Bundle?,
    navOptions: NavOptions?,
) {
    try {
        val currentId = currentDestination?.id

        // Returning early when already at id keeps repeated calls from pushing duplicate entries.
        if (currentId == id) {
            return
        }
        navigate(id, args, navOptions)
    } catch (e: Exception) {
        Logger.tagged("Navigation").d(e)
    }
}

/**
 * This works like navigateSafely but takes a request. It ignores destinationNavGraphRes and goes
 * straight to destinationId.
 */
fun NavController.navigateItemSafely(navigationUiItem: NavigationRequest) {
    try {
        val currentId = currentDestination?.id

        if (currentId == navigationUiItem.destinationId) {
            return
        }
        navigate(
            navigationUiItem.destinationId,
            navigationUiItem.args,
            navigationUiItem.navOptions
        )
    } catch (e: Exception) {
        Logger.tagged("Navigation").d(e)
    }
}

fun NavController.navigateToRoute(
    route: String,
    popUpToRoute: String? = null,
    popUpInclusive: Boolean = false,
    launchSingleTop: Boolean = false,
    restoreState: Boolean = false,
) {
    // Nothing happens before a current destination exists, or when its route already equals route.
    if (currentDestination != null) {
        val currentRoute = currentDestination?.route
        if (currentRoute != route) {
            navigate(route) {
                if (popUpToRoute != null) {
                    popUpTo(popUpToRoute) { inclusive = popUpInclusive }
                }
                this.launchSingleTop = launchSingleTop
                this.restoreState = restoreState
            }
        }
    }
}

/**
 * Enter and pop-exit use their own animations, exit fades, and pop-enter uses the navigation
 * library default.
 */
fun createPopOptions(
    @IdRes id: Int? = null,
    popUpInclusive: Boolean = false,
): NavOptions {
    val b =
        NavOptions.Builder()
            .setEnterAnim(AnimResIds.popOptionsEnter)
            .setExitAnim(AnimResIds.fadeOut)
            .setPopEnterAnim(NavAnim.nav_default_pop_enter_anim)
            .setPopExitAnim(AnimResIds.popOptionsExit)
    id?.let { b.setPopUpTo(it, popUpInclusive) }
    return b.build()
}

/**
 * launchSingleTop and restoreState pass straight through with full-screen animations, and popUpTo
 * is added only for a non-null id.
 */
fun createFullOptions(
    @IdRes id: Int? = null,
    popUpInclusive: Boolean = false,
    launchSingleTop: Boolean = false,
    restoreState: Boolean = false,
): NavOptions =
    NavOptions.Builder()
        .setLaunchSingleTop(launchSingleTop)
        .setRestoreState(restoreState)
        .setEnterAnim(AnimResIds.fullEnter)
        .setExitAnim(AnimResIds.fullExit)
        .setPopEnterAnim(AnimResIds.fullPopEnter)
        .setPopExitAnim(AnimResIds.fullPopExit)
        .apply {
            id?.let { setPopUpTo(it, popUpInclusive) }
        }
        .build()

/**
 * The navigation calls of fragments and view models, each on a NavController they pass in.
 */
object NavigationHelper {

    // This takes the nested-graph path of navigateToItem.
    fun navigate(navController: NavController, navigationUiItem: NavigationRequest) =
        navController.navigateToItem(navigationUiItem)

    // This skips when already at destinationId and logs failures.
    fun navigate(navController: NavController, @IdRes destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
        navController.navigateSafely(destinationId, args, navOptions)

    // The directions fire only while currentId is the current destination.
    fun navigate(navController: NavController, directions: NavDirections, @IdRes currentId: Int) =
        navController.navigateActionIfCurrent(directions, currentId)

    fun navigate(navController: NavController, navigationDestination: NavigationDestination) =
        navController.safeNavigate(navigationDestination)

    fun navigateToItem(navController: NavController, navigationUiItem: NavigationRequest) =
        navController.navigateToItem(navigationUiItem)

    // This calls navigateToItemSafely, the nested-graph variant, not navigateItemSafely.
    fun navigateItemSafely(navController: NavController, navigationUiItem: NavigationRequest) =
        navController.navigateToItemSafely(navigationUiItem)

    /**
     * Full-screen transitions; popUpTo is applied only when popUpToId is given.
     */
    fun navOptions(@IdRes popUpToId: Int? = null, inclusive: Boolean = false): NavOptions =
        createFullOptions(popUpToId, inclusive)

    /** Full-screen transition leaving the screen popUpToId (inclusive: it is removed from the back stack). */
    fun createArgs(@IdRes popUpToId: Int, showToolbar: Boolean): NavOptions = createFullOptions(popUpToId, showToolbar)

    /** Fade transition leaving the screen popUpToId (inclusive: it is removed from the back stack). */
    fun createArgsSimple(@IdRes popUpToId: Int, showToolbar: Boolean): NavOptions = createFadeOptions(popUpToId, showToolbar)

    /** The back stack entry of navGraphRes (its arguments), or null when it is not on the back stack. */
    fun findArguments(navController: NavController, @IdRes navGraphRes: Int): NavBackStackEntry? =
        navController.findNavGraphOrNull(navGraphRes)
}
