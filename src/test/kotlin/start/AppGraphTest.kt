/*
 * Inflates the app's navigation graph in a NavHostController without creating any screen, because
 * the fragment and dialog navigators only record where navigation went. Each test builds a new
 * controller, which starts at the graph's start destination. It then drives the controller with
 * the app's navigateToItem helper, generated Directions and plain destination ids, and checks the
 * current destination, its arguments and the back stack.
 */
package start

import Za.BillDestination
import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.fetch.navigateToItem
import app.navigation2.NavigationAction
import net.landevan.meltalix.ui.billing.history.BillingHistoryDirections
import net.landevan.meltalix.ui.products.dashboard.ProductsDashboardDirections
import net.landevan.meltalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.composable.model.NavigationRequest

/**
 * The app graph that AppActivity hosts: it starts at the splash, and the splash's routes
 * (NavigationAction, built with the splash's own popToId) reach their screens and pop the splash.
 * Fragment and dialog destinations are recorded by a navigator instead of being created.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    /**
     * Named "fragment", so addNavigator without a name registers it for the graph's fragment
     * destinations.
     */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Destinations are plain NavDestinations, so the graph inflates without any fragment
         * classes.
         */
        override fun createDestination() = NavDestination(this)

        /**
         * Returning the destination tells the controller that navigation happened, so it goes on
         * the back stack even though nothing is created.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) =
            destination
    }

    private fun controller() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(RecordingNavigator())
        // The same kind of navigator is also registered under "dialog", so dialog destinations are
        // recorded too.
        navigatorProvider.addNavigator("dialog", RecordingNavigator())
        // The graph is set after the navigators are added, so its destinations are created by
        // them.
        setGraph(R.xml.app_graph)
    }

    /**
     * The back stack as destination ids, bottom first, with the graph itself included.
     */
    private fun NavHostController.stack() = currentBackStack.value.map { it.destination.id }

    @Test
    fun splashRoutesOpenTheirScreensAndPopTheSplash() {
        val routes = mapOf(
            NavigationAction.Welcome(BillDestination.DESTINATION_ID) to BillDestination.welcome,
            NavigationAction.Login(BillDestination.DESTINATION_ID) to BillDestination.LOGIN_NEXT,
            NavigationAction.UserPermissions(BillDestination.DESTINATION_ID) to BillDestination.userPermissions,
            NavigationAction.Dashboard(BillDestination.DESTINATION_ID) to BillDestination.dashboard,
        )
        for ((action, screen) in routes) {
            // Each route gets a new controller, so it always starts from the splash alone.
            val nav = controller()
            assertEquals(BillDestination.DESTINATION_ID, nav.currentDestination?.id)
            nav.navigateToItem(action.route)
            assertEquals(screen, nav.currentDestination?.id)
            // Following the route removes the splash from the back stack.
            assertFalse(BillDestination.DESTINATION_ID in nav.stack())
        }
    }

    @Test
    fun navigateToSplashStartsOverFromTheSplashAlone() {
        val nav = controller()
        nav.navigateToItem(NavigationAction.Dashboard(BillDestination.DESTINATION_ID).route)
        // Navigating with BillDestination.Bills from the dashboard leaves only the root graph and
        // the splash on the stack.
        nav.navigate(BillDestination.Bills)
        assertEquals(listOf(BillDestination.NAV_GRAPH, BillDestination.DESTINATION_ID), nav.stack())
    }

    @Test
    fun screensOpenThroughTheCodesDirectionsAliasesAndNestedGraphs() {
        val nav = controller()
        nav.navigateToItem(NavigationAction.Dashboard(BillDestination.DESTINATION_ID).route)
        // The argument set on the generated Directions is carried into the back stack entry.
        nav.navigate(ProductsDashboardDirections.actionToProductDetails().setId("p1"))
        assertEquals("p1", nav.currentBackStackEntry?.arguments?.getString("id"))
        nav.popBackStack()
        // Back on the dashboard, the test goes to bills and then to a bill's details through
        // another screen's Directions.
        nav.navigate(ProductsDashboardDirections.actionToBills())
        nav.navigate(BillingHistoryDirections.actionToBillDetails("b1"))
        assertEquals(BillDestination.billDetails, nav.currentDestination?.id)
        // PAY_BILL leads on to the billPayment screen.
        nav.navigate(BillDestination.PAY_BILL)
        assertEquals(BillDestination.billPayment, nav.currentDestination?.id)
        // navigateToItem also takes a NavigationRequest built from a destination id and an array
        // of graph ids.
        nav.navigateToItem(NavigationRequest(BillDestination.billDetailsFromOutstanding, arrayOf(BillDestination.billNavGraph)))
        assertEquals(BillDestination.billDetailsFromOutstanding, nav.currentDestination?.id)
        // This global action reaches the post-login web view from here.
        nav.navigate(R.id.action_nav_global_post_login_web_view)
        assertEquals(BillDestination.postLoginWeb, nav.currentDestination?.id)
        // The dashboard opens top-up without arguments: the dialog still gets its (empty) arguments.
        nav.navigate(BillDestination.topUp)
        assertEquals(topupdialog.TopUpArgs(), topupdialog.TopUpArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!))

        // The login screens reach LoginViewModel through the graphs they name (navGraphViewModels).
        val login = controller()
        login.navigateToItem(NavigationAction.Login(BillDestination.DESTINATION_ID).route)
        // getBackStackEntry throws if the graph is not on the back stack, so these calls are the
        // assertions.
        login.getBackStackEntry(R.id.onboarding_navigation_graph)
        login.navigate(BillDestination.ERROR)
        // After moving on to the error screen, the login graph must still be on the stack.
        login.getBackStackEntry(BillDestination.loginNavGraph)
    }
}
