/*
 * A navigator for "composable" destinations that keeps its back stack in the NavigatorState
 * supplied by the navigation library and records whether the latest change was a pop. navigate
 * pushes entries and clears isPopping; popBackStack pops through state and sets it. isPopping is
 * Compose state, so composables that read it recompose when the direction changes. backStack reads
 * straight through to state.backStack. state is only usable once the library has attached the
 * navigator, so these methods rely on that having happened first.
 */
package navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.StateFlow

/**
 * Navigator that navigates between Composables.
 */
@Navigator.Name("composable")
public class ComposeNavigator : Navigator<ComposeNavigator.Destination>("composable") {

    /**
     * Whether the last back stack change was a pop.
     */
    val isPopping = mutableStateOf(false)

    /**
     * Get the back stack from the [state].
     */
    val backStack: StateFlow<List<NavBackStackEntry>>
        get() = state.backStack

    /**
     * [Destination] of ComposeNavigator.
     */
    public class Destination(
        navigator: ComposeNavigator,
        public val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator) {
        /**
         * The EnterTransition associated with this destination.
         */
        public var enterTransition:(@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() -> EnterTransition?) ? = null

        /**
         * The ExitTransition associated with this destination.
         */
        public var exitTransition:(@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() -> ExitTransition?) ? = null

        /**
         * The PopEnterTransition associated with this destination.
         */
        public var popEnterTransition:(@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() -> EnterTransition?) ? = null

        /**
         * The PopExitTransition associated with this destination.
         */
        public var popExitTransition:(@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() -> ExitTransition?) ? = null

        /**
         * The SizeTransform associated with this destination.
         */
        public var sizeTransform: (@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() ->
        SizeTransform?)? = null
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ) {
        // Entries are pushed in list order, so the last element ends up on top of the stack;
        // navOptions and navigatorExtras are ignored.
        entries.forEach { entry ->
            state.push(entry)
        }
        // Forward navigation always resets the flag, even when entries is empty and nothing was
        // pushed.
        isPopping.value = false
    }

    public override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        // popUpTo and every entry above it leave the back stack; savedState says whether their
        // state should be kept so it can be restored later.
        state.pop(popUpTo, savedState)
        // The flag is set after the pop, so composables reading it see the pop direction together
        // with the shortened stack.
        isPopping.value = true
    }

    public override fun createDestination(): Destination {
        // Creates the destination with empty content, so a destination made here composes nothing
        // on its own.
        return Destination(this) { }
    }

    public fun onTransitionComplete(entry: NavBackStackEntry) {
        // Call this once the entry's animation has ended; until then state treats the entry as
        // still in transition.
        state.markTransitionComplete(entry)
    }

    /**
     * Visible only within this module; it lets state mark the entry as transitioning before an
     * animation starts.
     */
    internal fun prepareForTransition(entry: NavBackStackEntry) = state.prepareForTransition(entry)

    companion object
}
