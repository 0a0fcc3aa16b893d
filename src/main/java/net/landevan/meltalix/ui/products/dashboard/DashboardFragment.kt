/*
 * Hosts the dashboard in a fragment: a Compose view renders dashboard and discover state, and the
 * fragment turns one-off events from two fragment-scoped view models into navigation, link
 * handling and opening the store page. AppViewModel is shared with the activity and receives
 * splash, app link and deeplink work. onViewCreated registers the product selection result
 * listener, builds the UI, subscribes observers tied to the view lifecycle, then gives the
 * dashboard model a callback that starts discover categories. Bottom sheet destinations flow from
 * the dashboard model into tray navigation while the view is started, and each is reported handled
 * once passed on.
 */
package net.landevan.meltalix.ui.products.dashboard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.ui.fragment.BaseFragment
import databinding.DashboardBinding
import extensions.launchUrl
import extensions.navigateToRes
import extensions.navigateToUiItem
import extensions.navigateWithTransition
import extensions.openExternalUrl
import app.fetch.setContentThemedOnFragment as setScreenContent
import kotlinx.coroutines.flow.filter
import navigation.NavigationAnimation
import net.landevan.meltalix.ui.app.AppViewModel
import ui.composable.model.NavigationRequest as NavigationUiItem
import net.landevan.meltalix.ui.products.dashboard.discover.DiscoverViewModel
import app.dashboard.DashboardScreen
import tray.ProductTrayNavHost
import tray.ProductTrayNavigationState

class DashboardFragment : Hilt_DashboardFragment() {

    private val dashboardViewModel: DashboardViewModel by viewModels()

    /**
     * Kotlin picks among these overloads by the payload type of each event stream: UI item,
     * resource triple or NavDirections.
     */
    private fun navigate (item : NavigationUiItem) {
        this.findNavController().navigateToUiItem(item)
    }

    /**
     * The triple holds destination id, optional arguments and optional options, and goes through
     * the navigateToRes extension, whereas simpleNavigateRes calls the plain
     * NavController.navigate with the same three parts.
     */
    private fun navigate(item :  Triple<Int, Bundle?, NavOptions?>) {
        findNavController().navigateToRes(
            item.first,
            item.second,
            item.third)
    }

    private fun navigate(item :  NavDirections) {
        findNavController().navigateWithTransition(
            item,
            NavigationAnimation.SLIDE)
    }

    /**
     * When the fragment is detached, activity is null and the URL is dropped without opening
     * anything.
     */
    private fun navigateExternalUrl(item: String) {
        activity?.let {
            it.openExternalUrl(item)
        }
    }

    private fun simpleNavigateRes(item: Triple<Int, Bundle?, NavOptions?>) {
        findNavController().navigate(
            resId = item.first,
            args = item.second,
            navOptions = item.third,
        )
    }

    private val discoverViewModel by viewModels<DiscoverViewModel>()

    private fun fragmentResultListener(
        requestKey: String,
        bundle: Bundle
    ) {
        // Results under any other key are ignored; a missing id reaches the view model as null.
        if (requestKey != "PRODUCT_SELECTION_RESULT") return
        dashboardViewModel.onProductSelected(bundle.getString("PRODUCT_SELECTION_ID"))
    }

    private fun handleAppLink(url: String) {
        appViewModel.openAppLink(url)
    }

    /**
     * The event carries no data; the activity's current intent is read at handling time and is
     * null if detached.
     */
    private fun handleLocalDeeplink(args : Unit) {
        appViewModel.handleDeeplink(activity?.intent)
    }

    /**
     * Opens the store page built from this app's package name, only while an activity is attached.
     */
    private fun rateUs(trigger : Unit) {
        activity?.let {
            it.launchUrl("https://play.google.com/store/apps/details?id=${context?.packageName}")
        }
    }

    /**
     * Activity-scoped, so the same instance is shared with the host activity and outlives this
     * fragment's view.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes every subscription at onDestroyView, so a
        // recreated view subscribes once more without stacking duplicate handlers.
        dashboardViewModel.directionsNavigation().observe(viewLifecycleOwner) {
            navigate(it)
        }
        dashboardViewModel.destinationNavigation().observe(viewLifecycleOwner) {
            navigate(it)
        }
        dashboardViewModel.uiItemNavigation().observe(viewLifecycleOwner) {
            navigate(it)
        }
        dashboardViewModel.externalUrlNavigation().observe(viewLifecycleOwner) {
            navigateExternalUrl(it)
        }
        dashboardViewModel.simpleResNavigation().observe(viewLifecycleOwner) {
            simpleNavigateRes(it)
        }
        dashboardViewModel.splashNavigation().observe(viewLifecycleOwner) {
            appViewModel.navigateToSplash(it)
        }
        dashboardViewModel.localDeeplink().observe(viewLifecycleOwner) {
            handleLocalDeeplink(it)
        }
        dashboardViewModel.appLink().observe(viewLifecycleOwner) {
            handleAppLink(it)
        }
        // Discover events reuse the same handlers as dashboard events, so both models navigate
        // identically.
        discoverViewModel.rateUsEvent().observe(viewLifecycleOwner) {
            rateUs(it)
        }
        discoverViewModel.discoverDestinationNavigation().observe(viewLifecycleOwner) {
            navigate(it)
        }
        discoverViewModel.discoverDirectionsNavigation().observe(viewLifecycleOwner) {
            navigate(it)
        }
    }

    private fun setupViews() {
        binding.composeView.setScreenContent { 
            val productListItems = dashboardViewModel
                .dashboardState().collectAsStateWithLifecycle()
            val discoverItems = discoverViewModel.discoverState().collectAsStateWithLifecycle()
            val navController = rememberNavController()
            // Keyed on navController, the tray state is rebuilt only when a new controller is
            // remembered.
            val trayNavigation = remember(navController) { ProductTrayNavigationState(navController) }
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            DashboardScreen(productListItems, discoverItems) {
                ProductTrayNavHost(
                    navController,
                    dashboardViewModel::onCloseBottomSheetClick,
                    dashboardViewModel::navigateFromProductTray,
                    dashboardViewModel::onAccountItemClick,
                    dashboardViewModel::changeToOtherDashboard
                )
            }

            // Hands each pending bottom sheet destination to the tray navigation while the view is active
            LaunchedEffect(dashboardViewModel, lifecycle) {
                // snapshotFlow emits whenever the read state changes; nulls are skipped and
                // flowWithLifecycle collects only while the lifecycle is at least started.
                snapshotFlow { dashboardViewModel.bottomSheetDestination().value }
                    .filter { it != null }
                    .flowWithLifecycle(lifecycle = lifecycle)
                    .collect {
                        // filter does not narrow the element type, so this check gives the
                        // non-null value for the call.
                        if (it != null) {
                            trayNavigation.value(it)
                            // Reporting the destination handled lets the view model reset it, so
                            // the same destination is not sent to the tray again.
                            dashboardViewModel.onBottomSheetDestinationHandled()
                        }
                    }
            }
        }
    }

    override fun createBinding(): DashboardBinding = DashboardBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        // Runs before super so the view model hears of the teardown while the view is still in
        // place.
        dashboardViewModel.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returning from other screens, not only the first
        // display.
        dashboardViewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener(
            "PRODUCT_SELECTION_RESULT",
            ::fragmentResultListener
        )
        setupViews()
        setupObservers()
        // The callback is held by the dashboard model, letting it start discover categories
        // without referring to DiscoverViewModel.
        dashboardViewModel.setOnInitDiscoverCategories {
            discoverViewModel.initDiscoverCategories()
        }
    }

    companion object
}
