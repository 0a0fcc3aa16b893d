/*
 * Builds the product details screen from ProductDetailsViewModel's flows. The top-level composable
 * draws the header and switches on uiState between the loader, a full error with retry, and the
 * tabbed content. ProductDetailsTabs keeps the chosen tab index locally, reports each click to the
 * view model and shows that tab's section from its own flow, while Plan and Devices collect only
 * the flows they need.
 */
package screens

import Za.StringResIds
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.devices.ui.DeviceListState
import app.fetch.formatEuro
import app.fetch.openLink
import androidx.compose.ui.platform.LocalContext
import app.productdetails.ProductDetailsState
import app.productdetails.ProductUiItem
import app.ui.buttons.ScrollableTabRow
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton
import app.ui.error.ErrorContent
import app.ui.error.ErrorFullContent
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.ui.theme.ThemeSpacing
import composable.GaltaRexScreen
import net.landevan.meltalix.R
import net.landevan.meltalix.ui.products.productdetails.ProductDetailsViewModel
import plan.activeservice.composable.ActivePlanSection
import productdetails.ProductDetailsScreenHeader
import productdetails.addons.composable.SyriToScreen
import productdetails.familyplan.PlanFamilySection
import ui.composable.model.ErrorButtonsUiItem

/**
 * A line's details (ProductDetailsFragment). No file held the screen; it puts the tree's pieces together: the
 * header (productdetails' ProductDetailsScreenHeader: the line's name and its close; no rename, which the view
 * model has not), the UI kit's tab row over the line's tabs, each handed to the view model when chosen, and the
 * chosen tab: the plan (the balance or spend and expiry, plan.activeservice's ActivePlanSection, and for a family
 * plan's owner productdetails.familyplan's section), the devices (the items and actions of jaldania's mappers; no
 * file draws them), the top-up history (composable.GaltaRexScreen) and the add-ons
 * (productdetails.addons.composable.SyriToScreen).
 */
@Composable
fun ProductDetailsScreen(
    productDetailsViewModel: ProductDetailsViewModel,
    onBack: () -> Unit,
) {
    // Delegating to collectAsState recomposes the screen on every uiState emission.
    val state by productDetailsViewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // Drawn above every state, so the title and the close stay available while loading or in
        // error.
        ProductDetailsScreenHeader(titleText = state.displayServiceName, enabled = false, onCloseClick = onBack, onRenameClick = {})
        // Binding current lets each branch smart cast it, which the delegated state property
        // cannot be.
        when (val current = state) {
            ProductDetailsState.LoadingUiState -> loadingContent(Modifier.fillMaxSize(), isLoading = true) {}
            is ProductDetailsState.ErrorUiState -> ErrorFullContent(
                title = stringResource(StringResIds.genericErrorTitle),
                buttons = listOf(ErrorButtonsUiItem(StringResIds.retry, current.onRetryClick)),
            )
            is ProductDetailsState.DefaultUiState -> ProductDetailsTabs(productDetailsViewModel, current)
        }
    }
}

@Composable
private fun ProductDetailsTabs(viewModel: ProductDetailsViewModel, state: ProductDetailsState.DefaultUiState) {
    // A null tab list becomes empty, leaving no tab to select, so the else branch below draws the
    // plan.
    val tabs = state.productDetailsTabUiItems.orEmpty()
    // Keyed on tabs: a new tab list resets the choice to the first tab, while ordinary
    // recomposition keeps it.
    var selected by remember(tabs) { mutableIntStateOf(0) }
    // The row is omitted when displayServiceNames is null; labels come from names but clicks index
    // into tabs, so names must not be longer than tabs or tabs[it] goes out of range.
    state.displayServiceNames?.let { names ->
        // The view model loads what the chosen tab shows (the devices, the top-up history, the add-ons).
        ScrollableTabRow(tabs = names, selectedIndex = { selected }, onTabClick = { selected = it; viewModel.onTabSelected(tabs[it]) })
    }
    // getOrNull turns an index with no tab into null; for example, an empty list with selected 0
    // gives null and falls to the plan.
    when (val tab = tabs.getOrNull(selected)) {
        // Top-up and balance both open the history screen, and the chosen tab is passed on with
        // it.
        ProductUiItem.TopUpUiItem, ProductUiItem.BalanceUiItem -> GaltaRexScreen(
            viewModel.galtaRexState.collectAsState(), tab, R.string.top_up_history_title, R.string.top_up_history_action, rememberLazyListState(),
        )
        ProductUiItem.DeviceUiItem -> Devices(viewModel.deviceListState.collectAsState().value)
        ProductUiItem.AddonsUiItem -> SyriToScreen(viewModel.addonsState.collectAsState())
        else -> Plan(viewModel, state)
    }
}

/**
 * The plan: the line's balance or spend and expiry, the tree's plan section (ProductPlanMapper's item; its details
 * link opens as the tree opens links, openLink; its action buttons lead nowhere that first-commit code names) and the family plan's usage of its members.
 */
@Composable
private fun Plan(viewModel: ProductDetailsViewModel, state: ProductDetailsState.DefaultUiState) {
    // These flows are collected only while the plan is shown, since Plan is composed from the else
    // branch alone.
    val familyUsage by viewModel.familyUsage.collectAsState()
    val plan by viewModel.plan.collectAsState()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        with(state.productDetailsUiItem) {
            // listOfNotNull drops absent values, so a line with only a spend and an expiry shows
            // two texts, in this order.
            listOfNotNull(remainingBalance, currentSpend, expirationDate).forEach {
                Text(it, Modifier.padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing8), style = MaterialTheme.typography.bodyLarge)
            }
        }
        val context = LocalContext.current
        // The plan section waits for the plan flow to hold a value; its plan action button does
        // nothing.
        plan?.let {
            ActivePlanSection(
                plan = it,
                onDetailsClick = context::openLink,
                onPlanButtonActionClick = {},
                onProductConsumptionButtonClick = viewModel::onShareDataClick,
                onTeldeDexClick = viewModel::onTeldeDexClick,
                onAlraLiaInfoClick = viewModel::onAlraLiaInfoClick,
            )
        }
        // Skipped for an empty usage list; a consumption item that is not a
        // ProductPlanConsumptionUiItemPair reaches onShareDataClick as null through as?.
        if (familyUsage.isNotEmpty()) {
            PlanFamilySection(
                familyUsageUiItems = familyUsage,
                onProductConsumptionButtonClick = { viewModel.onShareDataClick(it as? ProductPlanConsumptionUiItemPair) },
                onTeldeDexClick = viewModel::onTeldeDexClick,
            )
        }
    }
}

/** The line's devices, each with its remaining amount and installments, and the actions the devices' answer offers. */
@Composable
private fun Devices(state: DeviceListState) {
    val padding = Modifier.padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing8)
    // Loading and error are matched first; the base state carries devices and deviceUiActions, so
    // every other state lists them.
    when (state) {
        DeviceListState.LoadingUiState -> loadingContent(Modifier.fillMaxSize(), isLoading = true) {}
        is DeviceListState.ErrorState -> ErrorContent(Modifier.fillMaxSize(), stringResource(StringResIds.genericErrorTitle), state.onRetryClick)
        else -> Column {
            state.devices.forEach {
                // remainingAmount is formatted as euros and the installment count fills the
                // string's second argument.
                Text(stringResource(R.string.product_details_device_remaining, it.remainingAmount.formatEuro(), it.monthlyInstallmentCount), padding)
            }
            // Each button takes its label, click, enabled flag and colour from its action item,
            // and widens the shared padding modifier with fillMaxWidth.
            state.deviceUiActions.forEach { action ->
                outlinedButton(
                    stringResource(action.labelRes), action.onDeviceActionClick, padding.fillMaxWidth(),
                    enabled = action.enabled, color = action.color,
                )
            }
        }
    }
}
