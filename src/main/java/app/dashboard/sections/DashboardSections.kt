/*
 * These composables draw the dashboard's line name and its usage, bill and balance tiles from
 * State holders, so each reads the current value and redraws when it changes. Every clickable tile
 * passes its own tile item to its click handler. A failed section shows the shared retry text, and
 * a loading one draws nothing.
 */
package app.dashboard.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.dashboard.loyalty.LoyaltyBalanceSectionContent
import app.dashboard.ui.BalanceTileState
import app.dashboard.ui.BillTileState
import app.dashboard.ui.ProductPlanUiState
import app.dashboard.ui.UsageSectionState
import app.dashboard.usage.DashboardSection1UsageBodyContent
import app.topup2.TopUpSectionContent
import app.ui.theme.ThemeSpacing
import garvinor.GarviNorContent
import usage.DashboardSection1UsageFooterContent

/** The selected line's name, under its number. */
@Composable
fun ProductPlanSection(modifier: Modifier, productPlan: State<ProductPlanUiState>) {
    (productPlan.value as? ProductPlanUiState.Success)?.let { Text(it.name, modifier) }
}

/**
 * The selected line's usage tiles (each its title over the usage body, app.dashboard.usage, and its
 * footer with the tile's action, usage.DashboardSection1UsageFooterContent), then the bill tile (the next
 * bill, garvinor, or a prepaid line's balance, app.topup2) beside the balance tile (loyalty points or top-up).
 */
@Composable
fun UsageSection(
    modifier: Modifier,
    balanceTile: State<BalanceTileState>,
    usageSection: State<UsageSectionState>,
    billTile: State<BillTileState>,
) {
    // Usage tiles stack first with medium spacing, and the bill and balance row always follows,
    // even while usage draws nothing.
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacingMedium)) {
        // Binding the value once keeps the smart cast for the whole when. Any usage state other
        // than Content or Error draws nothing.
        when (val usage = usageSection.value) {
            is UsageSectionState.Content -> usage.usageItems.forEach { item ->
                Column(Modifier.fillMaxWidth().clickable { usage.onUsageClick(item) }) {
                    Text(item.title)
                    DashboardSection1UsageBodyContent(item = item.usageBodyUiItem)
                    // The footer is optional, so a tile without one shows only its title and body.
                    // The footer's action click reports the item together with the footer's value,
                    // and the footer's icon is always hidden.
                    item.usageFooterUiItem?.let { footer ->
                        DashboardSection1UsageFooterContent(footerItem = footer, showIcon = false) { usage.onUsageActionClick(item, it) }
                    }
                }
            }
            is UsageSectionState.Error -> Retry(usage.onRetryClick)
            else -> Unit
        }
        // Each shown tile takes weight 1f, so a bill tile and a balance tile split the row's width
        // evenly.
        Row(horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacingMedium)) {
            when (val bill = billTile.value) {
                is BillTileState.NextBill -> Column(Modifier.weight(1f).clickable { bill.onDashboardSectionClick(bill.dashboardTileUiItem) }) {
                    Text(stringResource(bill.dashboardTileUiItem.titleRes))
                    GarviNorContent(bill.dashboardTileUiItem.title, bill.dashboardTileUiItem.subtitle)
                }
                is BillTileState.TopUp -> Column(Modifier.weight(1f).clickable { bill.onDashboardSectionClick(bill.dashboardTileUiItem) }) {
                    // The top-up tile has no separate heading. TopUpSectionContent draws the title
                    // and subtitle along with the low-balance and pocket-money flags.
                    bill.dashboardTileUiItem.run { TopUpSectionContent(title, subtitle, hasLowBalance, hasPocketMoney) }
                }
                is BillTileState.Error -> Retry(bill.onRetryClick)
                // Loading is matched as a single object and draws nothing, which leaves the row
                // without a bill tile.
                BillTileState.Loading -> Unit
            }
            // The balance tile follows the bill tile's pattern: loyalty points show a heading over
            // their content, TopUp shows only its clickable title, and Error offers retry.
            when (val balance = balanceTile.value) {
                is BalanceTileState.LoyaltyBalance -> Column(Modifier.weight(1f).clickable { balance.onDashboardSectionClick(balance.dashboardTileUiItem) }) {
                    Text(stringResource(balance.dashboardTileUiItem.titleRes))
                    LoyaltyBalanceSectionContent(balance.dashboardTileUiItem)
                }
                is BalanceTileState.TopUp -> Text(
                    stringResource(balance.dashboardTileUiItem.titleRes),
                    Modifier.weight(1f).clickable { balance.onDashboardSectionClick(balance.dashboardTileUiItem) },
                )
                is BalanceTileState.Error -> Retry(balance.onRetryClick)
                BalanceTileState.Loading -> Unit
            }
        }
    }
}

/**
 * Shows the shared retry text, and tapping it runs the retry handler of the section that failed.
 */
@Composable
private fun Retry(onRetryClick: () -> Unit) {
    Text(stringResource(R.string.dashboard_error_retry), Modifier.clickable(onClick = onRetryClick))
}
