/*
 * Builds a products tray sheet in Compose, made of a fixed header above a body that shows a
 * loading, error or default view depending on the current TrayUiState. ProductsTrayScreen gets the
 * READ_CONTACTS permission state and wraps it in a PermissionStateUiItem that is passed down to
 * the contacts banner. In the default state, three flows are collected with lifecycle awareness
 * and handed to the items section. Effects turn one-shot navigation and dashboard-switch values
 * into callbacks, then report them through productsTrayUiEvent. The contacts banner either fires
 * onAddMobileNumberClick once permission is granted or offers settings or a permission request
 * while it is denied.
 */
package products.tray

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.plan.Plan as ProductPlanLoyaltyUiItem
import app.fetch.openAppSettings
import app.launcher.SyroTroRouteType
import app.plan.ProductTrayDestinationUiItem
import app.plan.ProductsTrayUiEvent
import app.plan.TrayUiState
import app.resources.R
import app.ui.banner.localBanner
import app.ui.buttons.loadingContent
import app.ui.error.GeneralDialogError
import app.ui.theme.ThemeSpacing
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import dialogs.DialogHeader
import kotlinx.coroutines.flow.filterNotNull
import permission2.PermissionStateUiItem

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ProductsTrayScreen(
    uiState: State<TrayUiState>,
    onCloseClick: () -> Unit,
    onOtherProductItemClick: (ProductPlanLoyaltyUiItem) -> Unit,
    onPrimaryProductItemClick: (ProductPlanLoyaltyUiItem) -> Unit,
    onNavigationUiItem: (ProductTrayDestinationUiItem) -> Unit,
    changeToOtherDashboard: (product: String) -> Unit
) {
    // The permission status is read again on every recomposition, so the PermissionStateUiItem
    // built below always carries the current status and rationale flag.
    val permissionState = rememberPermissionState(Manifest.permission.READ_CONTACTS)

    // The request lambda is remembered per permissionState instance, so children receive the same
    // lambda object across recompositions instead of a new one each time.
    ProductsTrayContent(
        uiState = uiState,
        permissionStateUiItem = PermissionStateUiItem(
            shouldShowRationale = permissionState.status.shouldShowRationale,
            status = permissionState.status,
            onLaunchPermissionRequest = remember(permissionState) {
                { permissionState.launchPermissionRequest() }
            },
        ),
        onCloseClick = onCloseClick,
        onOtherProductItemClick = onOtherProductItemClick,
        onPrimaryProductItemClick = onPrimaryProductItemClick,
        onNavigationUiItem = onNavigationUiItem,
        changeToOtherDashboard = changeToOtherDashboard
    )
}

@Composable
private fun ProductsTrayContent(
    uiState: State<TrayUiState>,
    permissionStateUiItem: PermissionStateUiItem,
    onCloseClick: () -> Unit,
    onOtherProductItemClick: (ProductPlanLoyaltyUiItem) -> Unit,
    onPrimaryProductItemClick: (ProductPlanLoyaltyUiItem) -> Unit,
    onNavigationUiItem: (ProductTrayDestinationUiItem) -> Unit,
    changeToOtherDashboard: (product: String) -> Unit
) {

    // The sheet takes three quarters of the available height, so a 800dp parent gives a 600dp
    // column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.75f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside loadingContent, so the close button stays usable while loading
        // and on error.
        DialogHeader(
            title = stringResource(R.string.MY_PRODUCTS_DIRECTORY_HEADER_HEADER),
            showCloseButton = true,
            onCloseClick = onCloseClick
        )
        // weight(1f) gives the body all the height left under the header, and isLoading is true
        // only for LoadingTrayUiState.
        loadingContent(
            modifier = Modifier.weight(1f),
            isLoading = uiState.value is TrayUiState.LoadingTrayUiState
        ) { modifier ->
            Column(modifier = modifier) {
                // Binding uiState.value once lets each branch smart-cast it, and reading it here
                // makes this scope recompose when the state subtype changes.
                when (val trayUiState = uiState.value) {
                    is TrayUiState.DefaultTrayUiState -> {

                        // The effects exist only while the default state is composed, so switching
                        // to error or loading cancels them and returning starts them again.
                        SetupLaunchedEffects(
                            uiState = trayUiState,
                            onNavigationUiItem = onNavigationUiItem,
                            changeToOtherDashboard = changeToOtherDashboard
                        )

                        ProductsTrayDefaultContent(
                            uiState = trayUiState,
                            productsTrayUiEvent = trayUiState.productsTrayUiEvent,
                            permissionStateUiItem = permissionStateUiItem,
                            onOtherProductItemClick = onOtherProductItemClick,
                            onPrimaryProductItemClick = onPrimaryProductItemClick
                        )
                    }

                    is TrayUiState.ErrorTrayUiState -> {
                        // onRetry comes from the error state itself, so the retry handler is
                        // whatever that state instance carries.
                        ProductsTrayServicesError(
                            modifier = Modifier.weight(1f),
                            onRetry = trayUiState.onRetryClick,
                        )
                    }

                    is TrayUiState.LoadingTrayUiState -> Unit
                }
            }
        }
    }
}

@Composable
private fun ProductsTrayDefaultContent(
    uiState: TrayUiState.DefaultTrayUiState,
    productsTrayUiEvent: ProductsTrayUiEvent,
    permissionStateUiItem: PermissionStateUiItem,
    onOtherProductItemClick: (ProductPlanLoyaltyUiItem) -> Unit,
    onPrimaryProductItemClick: (ProductPlanLoyaltyUiItem) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and State
    // objects rather than values are passed down so reads happen in the children.
    val productsTrayUiItem = uiState.productsTrayUiItem.collectAsStateWithLifecycle()

    val otherServices = uiState.otherServices.collectAsStateWithLifecycle()

    val showContactPermissionBanner = uiState.showContactPermissionBanner.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The filter labels are read as a plain property and are not collected as a flow.
        val productTrayFilterUiItems = uiState.productTrayFilterLabels

        // The last argument reads hasServices only when invoked, so a change to it does not
        // recompose this composable, only the caller of the lambda.
        ProductsTrayItemsSection(
            productsTrayUiItem,
            productTrayFilterUiItems,
            showContactPermissionBanner,
            otherServices,
            productsTrayUiEvent,
            permissionStateUiItem,
            onOtherProductItemClick,
            onPrimaryProductItemClick,
            remember(productsTrayUiItem) {
                { productsTrayUiItem.value.hasServices }
            }
        )
    }
}

@Composable
private fun SetupLaunchedEffects(
    uiState: TrayUiState.DefaultTrayUiState,
    onNavigationUiItem: (ProductTrayDestinationUiItem) -> Unit,
    changeToOtherDashboard: (product: String) -> Unit
) {
    // The lifecycle is both the effect key and the gate for collection, so a new lifecycle owner
    // restarts both effects.
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // rememberUpdatedState lets the long-running effect call the newest callback without
    // restarting when the parent passes a new lambda.
    val currentOnNavigationUiItem by rememberUpdatedState(onNavigationUiItem)

    LaunchedEffect(lifecycle) {
        // snapshotFlow emits only when the value differs from the previous one, and filterNotNull
        // drops cleared values. Because flowWithLifecycle restarts the upstream on each return to
        // STARTED, a destination still set while stopped is delivered on return.
        snapshotFlow { uiState.navigationUiItem.value }
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collect { destination ->
                currentOnNavigationUiItem(destination)
                // This runs after each delivered destination, strictly after the navigation
                // callback.
                uiState.productsTrayUiEvent.onTooltipCloseClick()
            }
    }

    val currentChangeToOtherDashboard by rememberUpdatedState(changeToOtherDashboard)

    LaunchedEffect(lifecycle) {
        // Equal consecutive values are skipped, so if the id stays set after handling, assigning
        // the same id again causes no new switch.
        snapshotFlow { uiState.otherDashboardProductId.value }
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collect { productId ->
                currentChangeToOtherDashboard(productId)
                // This is reported only after the dashboard switch callback has returned for that
                // id.
                uiState.productsTrayUiEvent.onOtherDashboardHandled()
            }
    }
}

@Composable
private fun ProductsTrayServicesError(
    modifier: Modifier,
    onRetry: () -> Unit
) {
    // The error view is inset horizontally by the theme's 16 spacing on top of whatever the
    // caller's modifier applies.
    GeneralDialogError(
        modifier = modifier.padding(horizontal = ThemeSpacing.spacing16),
        iconRes = R.drawable.ic_services_error,
        message = stringResource(R.string.products_tray_services_error),
        onRetry = onRetry,
    )
}

@Composable
fun ViewAddServicesBanner(
    productsTrayUiEvent: ProductsTrayUiEvent,
    modifier: Modifier = Modifier
) {
    // Only the tertiary action does anything here, and it forwards to onAddServicesClick.
    localBanner(
        modifier = modifier,
        banner = SyroTroRouteType.ADD_SERVICES,
        onPrimaryAction = {},
        onSecondaryAction = {},
        onTertiaryAction = {
            productsTrayUiEvent.onAddServicesClick()
        }
    )
}

@Composable
fun ContactPermissionBanner(
    modifier: Modifier = Modifier,
    showContactPermissionBanner: State<Boolean?>,
    permissionRequested: Boolean,
    productsTrayUiEvent: ProductsTrayUiEvent,
    permissionStateUiItem: PermissionStateUiItem
) {

    // Reading showContactPermissionBanner.value here makes this composable recompose when the flag
    // changes. The banner's tertiary action ends up calling initializeNavigateUiItem, while the
    // system dialog goes through permissionStateUiItem.
    CheckContactPermissionState(
        modifier = modifier,
        permissionRequested = permissionRequested,
        showBanner = showContactPermissionBanner.value,
        permissionStateUiItem = permissionStateUiItem,
        onLaunchPermissionRequest = productsTrayUiEvent.initializeNavigateUiItem,
        onCloseContactsTooltipClick = productsTrayUiEvent.onCloseContactsTooltipClick,
        onAddMobileNumberClick = productsTrayUiEvent.onAddMobileNumberClick,
        onOnlineShopClick = productsTrayUiEvent.onOnlineShopClick
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun CheckContactPermissionState(
    modifier: Modifier = Modifier,
    permissionRequested: Boolean,
    showBanner: Boolean?,
    permissionStateUiItem: PermissionStateUiItem,
    onLaunchPermissionRequest: () -> Unit,
    onCloseContactsTooltipClick: () -> Unit,
    onAddMobileNumberClick: () -> Unit,
    onOnlineShopClick: () -> Unit
) {
    // No banner is shown when permission is granted. Only the granted and denied statuses get a
    // branch.
    when (permissionStateUiItem.status) {
        is PermissionStatus.Granted -> {
            // The effect reruns whenever showBanner changes and calls onAddMobileNumberClick for
            // any non-null value, true or false. A null value does nothing.
            LaunchedEffect(showBanner) {
                showBanner?.let {
                    onAddMobileNumberClick()
                }
            }
        }

        is PermissionStatus.Denied -> {
            // The context is captured during composition because the click lambda below is not
            // composable and cannot read LocalContext.
            val context = LocalContext.current
            // In this branch the status is denied, so isGranted is false and the choice depends
            // only on permissionRequested. If it is true, the app settings open. If it is false,
            // the system request launches and onOnlineShopClick is then called as well.
            localBanner(
                modifier = modifier,
                banner = SyroTroRouteType.CONTACTS,
                onPrimaryAction = {
                    if (permissionRequested && !permissionStateUiItem.status.isGranted) {
                        // take the user to the app settings
                        context.openAppSettings()
                    } else {
                        permissionStateUiItem.onLaunchPermissionRequest()
                    }
                    if (!permissionRequested) {
                        onOnlineShopClick()
                        return@localBanner
                    }
                },
                onSecondaryAction = {
                    onCloseContactsTooltipClick()
                },
                onTertiaryAction = {
                    onLaunchPermissionRequest()
                }
            )
        }
    }
}
