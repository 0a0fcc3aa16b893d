package screens

import Za.StringResIds
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.dashboard.ui.UsageSectionState
import app.discover.discoverContent
import app.topup2.TopUpSectionContent
import app.dashboard.ui2.ContentUiState
import app.dashboard.ui2.DashboardUiState
import app.dashboard.usage.DashboardSection1UsageBodyContent
import app.ui.theme.ThemeSpacing
import dashboardui.DashboardTileUiItem
import dashboardui.StatusUiItem
import discover.DiscoverUiItem
import garvinor.GarviNorContent
import identification.current.compose.AnimatedServicesIdentificationWarning
import tiles.BillSectionState
import tiles.LoyaltySectionState
import tiles.TopUpSectionState

/**
 * The dashboard that DashboardFragment shows, in its plainest form, for the state DashboardViewModel builds:
 * the status line, the lines to identify (identification.current.compose's warning), the content's error with its retry, the selected line's usage tiles (each its title over the
 * tree's usage body, app.dashboard.usage.DashboardSection1UsageBodyContent), the next bill (its title over the tree's
 * garvinor.GarviNorContent, with the card's title and subtitle as the tree's section 2 hands them),
 * top-up (the tree's app.topup2.TopUpSectionContent: balance, pocket money) and loyalty tiles, the time of the last update, discover (app.discover.discoverContent: its
 * banners, categories and free apps), and below them the tray's sheet. (app.dashboard.DashboardScreen has this call's parameters but reads another version of
 * the state; see README.)
 */
@Composable
fun DashboardScreen(
    dashboardUiItem: State<DashboardUiState>,
    discoverUiItem: State<DiscoverUiItem>,
    sheetContent: @Composable () -> Unit,
) {
    val state = dashboardUiItem.value
    val content by state.contentState.collectAsStateWithLifecycle()
    val status by state.statusUiItem.collectAsStateWithLifecycle()
    val identification by state.servicesIdentificationState.collectAsStateWithLifecycle()
    val usage by state.usageSectionState.collectAsStateWithLifecycle()
    val bill by state.garviNorState.collectAsStateWithLifecycle()
    val topUp by state.topUpSectionState.collectAsStateWithLifecycle()
    val loyalty by state.loyaltySectionState.collectAsStateWithLifecycle()
    val lastUpdated by state.lastUpdated.collectAsStateWithLifecycle()
    val discover = discoverUiItem.value
    val categories by discover.discoverCategoryUiItems.collectAsStateWithLifecycle()
    val banners = discover.promotionalBannerUiItems.collectAsStateWithLifecycle()
    val freeApps by discover.freeAppUiItems.collectAsStateWithLifecycle()
    val row = Modifier.fillMaxWidth().padding(vertical = ThemeSpacing.spacingSmall)
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(ThemeSpacing.spacingMedium)) {
            if (status is StatusUiItem.Offline) item { Text(stringResource(StringResIds.offline), row) }
            identification?.let { item { AnimatedServicesIdentificationWarning(rememberUpdatedState(it)) } }
            when (val shown = content) {
                is ContentUiState.ErrorUiState -> item {
                    Text(stringResource(R.string.dashboard_error_retry), row.clickable { shown.onRetryClick() })
                }
                ContentUiState.LoadingUiState -> item { CircularProgressIndicator() }
                ContentUiState.DefaultUiState -> Unit
            }
            (usage as? UsageSectionState.Content)?.let { section ->
                items(section.usageItems) { usageItem ->
                    Column(row.clickable { section.onUsageClick(usageItem) }) {
                        Text(usageItem.title)
                        DashboardSection1UsageBodyContent(item = usageItem.usageBodyUiItem)
                    }
                }
            }
            if (usage is UsageSectionState.Error) item { Text(stringResource(R.string.dashboard_error_retry), row.clickable { usage.onRetryClick() }) }
            (bill as? BillSectionState.NextBill)?.let { next ->
                item {
                    Column(row.clickable { state.onTileClick(DashboardTileUiItem.NextBill) }) {
                        Text(stringResource(next.item.titleRes))
                        GarviNorContent(next.item.title, next.item.subtitle)
                    }
                }
            }
            (topUp as? TopUpSectionState.Content)?.let { section ->
                item {
                    Column(row.clickable { state.onTileClick(DashboardTileUiItem.TopUp) }) {
                        section.item.run { TopUpSectionContent(title, subtitle, hasLowBalance, hasPocketMoney) }
                    }
                }
            }
            (topUp as? TopUpSectionState.Error)?.let { error ->
                item { Text(stringResource(R.string.dashboard_error_retry), row.clickable { error.onRetryClick() }) }
            }
            (loyalty as? LoyaltySectionState.Content)?.let { section ->
                item {
                    Text("${stringResource(section.item.titleRes)} ${section.item.points.orEmpty()}",
                        row.clickable { state.onTileClick(DashboardTileUiItem.Loyalty) })
                }
            }
            if (lastUpdated.isNotEmpty()) item { Text(stringResource(R.string.dashboard_status_update, lastUpdated), row) }
            discoverContent(categories, banners, freeApps, discover.onFeatureClick, discover.onBannerClick)
        }
        sheetContent()
    }
}
