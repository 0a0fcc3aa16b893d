/*
 * A graph navigator for the "navigation" destination type whose graphs can carry Compose
 * transition lambdas. Navigating and popping are inherited unchanged from NavGraphNavigator; only
 * destination creation is overridden. Every transition property is a lambda run in an
 * AnimatedContentScope of NavBackStackEntry that returns a transition or null.
 */
package navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

@Navigator.Name("navigation")
public class ComposeGraphNavigator(navigatorProvider: NavigatorProvider) :
    androidx.navigation.NavGraphNavigator(navigatorProvider) {

    /**
     * Returns the subclass instead of a plain NavGraph, so every graph built through this
     * navigator carries the five transition properties.
     */
    override fun createDestination(): NavGraph {
        return NavGraphDestination(this)
    }

    /**
     * Every property below starts as null and has a private setter, so outside code can read them
     * but only code inside this class can assign them.
     */
    public class NavGraphDestination
    constructor(navigator: Navigator<out NavGraph>) : NavGraph(navigator) {

        /**
         * The EnterTransition associated with this destination.
         */
        public var enterTransition:(@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() -> EnterTransition?) ? = null
            private set

        /**
         * The ExitTransition associated with this destination.
         */
        public var exitTransition:(@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() -> ExitTransition?) ? = null
            private set

        /**
         * The PopEnterTransition associated with this destination.
         */
        public var popEnterTransition:(@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() -> EnterTransition?) ? = null
            private set

        /**
         * The PopExitTransition associated with this destination.
         */
        public var popExitTransition:(@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() -> ExitTransition?) ? = null
            private set

        /**
         * The SizeTransform associated with this destination.
         */
        public var sizeTransform: (@JvmSuppressWildcards
            AnimatedContentScope<NavBackStackEntry>.() ->
        SizeTransform?)? = null
            // sizeTransform follows the same rule as the four transitions above: it is readable
            // outside this class and assignable only inside it.
            private set
    }
}
