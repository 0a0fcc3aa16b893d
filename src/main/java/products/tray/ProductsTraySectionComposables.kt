/*
 * Builds the products tray screen as one lazy vertical list. ProductsTrayItemsSection reads the
 * tray state, banner flags and filter labels, then emits in order: optional banners, a sticky
 * section header, a filter tab row, the primary, secondary and tertiary categories, an optional
 * other-services header with its categories, and a final button row. The two private headers only
 * draw text. Every click is handed on to the caller's lambdas or to ProductsTrayUiEvent. The
 * selected tab index is the only local state, kept with rememberSaveable.
 */
package products.tray

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import ui.compose.layout.SpaceByAndLastItemAlignBottom
import extensions.margin
import app.plan.ProductsTrayUiEvent
import app.plan.ProductsTrayUiItem
import app.plan.TrayUiCategory
import permission2.PermissionStateUiItem
import app.ui.buttons.ScrollableTabRow
import app.ui.theme.ThemeSpacing.spacingLarge
import app.ui.theme.ThemeSpacing.spacingMedium

/**
 * Row with the section title on the left and, only while the flag is true, a fading other-services
 * title on the right. Both children use weight 1f, so when both are shown they split the row width
 * equally.
 */
@Composable
private fun MyProductServicesHeader(
    modifier: Modifier,
    isPrimaryServicesSelectedTitleVisible: Boolean,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.myProductServices),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium.copy(color = MaterialTheme.colorScheme.onSurface),
        )
        AnimatedVisibility(
            visible = isPrimaryServicesSelectedTitleVisible,
            modifier = Modifier.weight(1f),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Text(
                text = stringResource(R.string.otherServices),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Uses a surface background so that category rows scrolling under the pinned header are hidden
 * behind it. The padding comes after background in the chain, so it lies inside the painted area.
 */
@Composable
private fun OtherServicesHeader(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.otherServices),
        modifier = modifier
            .margin(spacingMedium)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = spacingMedium)
            .padding(bottom = spacingLarge),
        style = MaterialTheme.typography.titleMedium.copy(color = MaterialTheme.colorScheme.onSurface),
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductsTrayItemsSection(
    productsTrayUiItem: State<ProductsTrayUiItem>,
    productTrayFilterUiItems: List<util.model.TextBuilder>,
    showContactPermissionBanner: State<Boolean?>,
    showHasAdditionalServicesBanner: State<Boolean>,
    productsTrayUiEvent: ProductsTrayUiEvent,
    permissionStateUiItem: PermissionStateUiItem,
    onOtherProductItemClick: (app.plan.Plan) -> Unit,
    onPrimaryProductItemClick: (app.plan.Plan) -> Unit,
    onPrimaryServicesSelectedTitleVisible: () -> Boolean,
) {

    // Starts at tab 0 and survives configuration changes through rememberSaveable. It is handed to
    // the tab row as a lambda, so the value is read where ScrollableTabRow calls it, not when this
    // list content is built.
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = spacingMedium,
            top = spacingLarge,
            end = spacingMedium,
            bottom = spacingMedium,
        ),
        verticalArrangement = SpaceByAndLastItemAlignBottom(spacingMedium),
    ) {
        // The State holds a nullable Boolean, so null counts as hidden just like false. The banner
        // also receives the State itself, not just the current value.
        if (showContactPermissionBanner.value == true) {
            item(key = "contactPermissionBanner") {
                ContactPermissionBanner(
                    Modifier,
                    showContactPermissionBanner,
                    productsTrayUiItem.value.hasAlreadyRequestedPermission(),
                    productsTrayUiEvent,
                    permissionStateUiItem,
                )
            }
        }
        if (showHasAdditionalServicesBanner.value) {
            item(key = "viewAddServicesBanner") {
                ViewAddServicesBanner(productsTrayUiEvent)
            }
        }
        // Pinned while its section scrolls. The visibility flag comes from calling the callback
        // each time the header composes.
        if (productsTrayUiItem.value.showMyProductServicesHeader) {
            stickyHeader(key = "myProductServicesHeader") {
                MyProductServicesHeader(
                    Modifier
                        .fillMaxWidth()
                        .margin(spacingMedium)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(horizontal = spacingMedium)
                        .padding(bottom = spacingLarge),
                    onPrimaryServicesSelectedTitleVisible(),
                )
            }
        }
        if (productTrayFilterUiItems.isNotEmpty()) {
            item(key = "productTrayScrollableTabRow") {
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .margin(spacingMedium),
                ) {
                    // On a click, the local index is updated before the event is sent, and both
                    // use the same index. For example, tapping the third tab stores 2 and then
                    // calls onProductTrayFilterItemClick(2).
                    ScrollableTabRow(
                        productTrayFilterUiItems,
                        { selectedTabIndex.intValue },
                        onTabClick = { index ->
                        selectedTabIndex.intValue = index
                        productsTrayUiEvent.onProductTrayFilterItemClick(index)
                    })
                }
            }
        }
        // Keys are category ids and must be unique across the whole LazyColumn. Compose throws if
        // the same id appears in two of these lists or matches one of the fixed string keys. The
        // shared contentType lets item compositions be reused across all four category lists.
        items(
            items = productsTrayUiItem.value.primaryCategories,
            key = { it.id },
            contentType = { "productTrayCategory" },
        ) { category ->
            ProductTrayCategory(category, onPrimaryProductItemClick)
        }
        // Secondary categories route clicks to onPrimaryProductItemClick, the same as primary
        // ones.
        items(
            items = productsTrayUiItem.value.secondaryCategories,
            key = { it.id },
            contentType = { "productTrayCategory" },
        ) { category ->
            ProductTrayCategory(category, onPrimaryProductItemClick)
        }
        // Tertiary categories also route clicks to onPrimaryProductItemClick.
        items(
            items = productsTrayUiItem.value.tertiaryCategories,
            key = { it.id },
            contentType = { "productTrayCategory" },
        ) { category ->
            ProductTrayCategory(category, onPrimaryProductItemClick)
        }
        // The header, and the spacer under the next condition, appear only when other services
        // exist. For example, with no tertiary categories and two other services, the header is
        // added without the spacer.
        if (productsTrayUiItem.value.otherServicesCategories.isNotEmpty()) {
            // Separates the other services from the categories listed right above them
            if (productsTrayUiItem.value.tertiaryCategories.isNotEmpty()) {
                item(key = "otherServicesSpacer") {
                    Spacer(modifier = Modifier.height(spacingMedium))
                }
            }
            stickyHeader(key = "otherServicesHeader") {
                OtherServicesHeader()
            }
        }
        // Only this list uses onOtherProductItemClick. With an empty list it adds no rows.
        items(
            items = productsTrayUiItem.value.otherServicesCategories,
            key = { it.id },
            contentType = { "productTrayCategory" },
        ) { category ->
            ProductTrayCategory(category, onOtherProductItemClick)
        }
        // Always added as the last item, whatever the lists contain. It is wired straight to the
        // online-shop and add-mobile callbacks from ProductsTrayUiEvent.
        item(key = "trayButtons") {
            ProductTrayButtons(
                onEshopClick = productsTrayUiEvent.onOnlineShopClick,
                onAddMobileClick = productsTrayUiEvent.onAddMobileNumberClick,
                modifier = Modifier.padding(top = spacingMedium)
            )
        }
    }
}
