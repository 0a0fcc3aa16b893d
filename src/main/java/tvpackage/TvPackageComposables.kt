/*
 * Renders a TV package selection screen in Compose: a header, a loading wrapper, and a body chosen
 * by the current TvPackageUiState variant. TvPackageContent reads the state and routes Default to
 * TvPackageDefault, Error to a retry view, and shows nothing for Loading. In the Default body, the
 * tab row, the info section and the continue button all read the same selectedPackage value, so
 * one selection change updates all three. Tapping a tab reports the matching package through
 * onEvent.onPackageSelected and then starts a delayed scroll. The button sends the parent a
 * NavigationRequest carrying the selected package's universalKey.
 */
package tvpackage

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import app.fetch.NavigationHelper
import Za.BillDestination
import Za.Dimens
import Za.StringResIds
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import app.ui.error.ErrorContent
import app.ui.theme.ThemeSpacing
import kotlinx.coroutines.CoroutineScope
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import tv.packages.TvPackageUiState
import ui.composable.model.NavigationRequest
import ui.eshop.EShopInfoUiItem
import ui.eshop.EshopTabUiItem
import ui.eshop.composables.EShopInfoSection
import ui.eshop.composables.EshopDecoration
import ui.eshop.composables.EshopTabRow
import ui.eshop.composables.scrollAfterDelay

/**
 * Reads uiState.value during composition, so any new state emitted into the State recomposes the
 * header's sibling content with the matching branch.
 */
@Composable
fun TvPackageContent(
    uiState: State<TvPackageUiState>,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(MaterialTheme.colorScheme.background)
    ) {
        screenHeader(
            title = stringResource(StringResIds.tvPackageTitle),
            showBackButton = showBackButton,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick
        )
        // The loading flag comes from the state's enabled property and is read separately from the
        // when below, so the wrapper and the branch both follow the same current value.
        loadingContent(
            isLoading = uiState.value.enabled,
            modifier = Modifier.fillMaxSize(),
            content = {
                when (val value = uiState.value) {
                    is TvPackageUiState.Default -> {
                        TvPackageDefault(
                            uiState = value,
                            onParentNavigate = onParentNavigate
                        )
                    }

                    is TvPackageUiState.Error -> {
                        // Retry is delegated to the callback carried inside the Error state
                        // itself, so this composable holds no retry logic of its own.
                        ErrorContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = ThemeSpacing.spacing16),
                            title = stringResource(StringResIds.errorDescription),
                            onRetry = value.onEvent.onRetry
                        )
                    }

                    // The Loading variant adds no content of its own inside the loading wrapper.
                    TvPackageUiState.Loading -> {
                    }
                }
            }
        )
    }
}

/**
 * Passes every argument straight through and leaves the modifier at its default, so callers of
 * this entry point cannot adjust layout.
 */
@Composable
fun TvPackageScreen(
    uiState: State<TvPackageUiState>,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit
) {
    TvPackageContent(
        uiState = uiState,
        showBackButton = showBackButton,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onParentNavigate = onParentNavigate
    )
}

@Composable
private fun TvPackageDefault(
    uiState: TvPackageUiState.Default,
    onParentNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both are remembered so the same scroll position and scope survive recomposition;
    // onTabSelected needs them to scroll after a selection.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the scrolling area all height not used by the button, which keeps the
        // button pinned at the bottom while the content scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing16)
        ) {
            EshopDecoration(
                productId = stringResource(StringResIds.tvPackageDecorationTitle),
                largeIcon = stringResource(StringResIds.tvPackageDecorationSubtitle),
                iconSize = Dimens.tvPackageDecorationIcon,
                aspectRatio = 0.75f,
                modifier = Modifier.fillMaxWidth()
            )
            // selectedTab and info are passed as bound function references, so the callee reads
            // the current selection each time it invokes them rather than a captured snapshot.
            EshopTabRow(
                label = stringResource(StringResIds.tvPackageTabLabel),
                hint = stringResource(StringResIds.tvPackageTabHint),
                tabs = uiState.tabs,
                selectedTab = uiState::getTabSelection,
                onTabSelected = { tab ->
                    uiState.onTabSelected(scrollState, coroutineScope, tab)
                },
                modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16)
            )
            EShopInfoSection(
                info = uiState::getTabInfo,
                modifier = Modifier.padding(
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing16
                )
            )
        }
        // When no package is selected, the title chain yields null and orEmpty formats the string
        // with "" instead; enabled is driven separately by hasSelectedPackage.
        button(
            text = stringResource(
                StringResIds.tvPackageContinueButton, uiState.selectedPackage.value?.info?.title?.build().orEmpty()
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(ThemeSpacing.spacing16),
            enabled = uiState.hasSelectedPackage(),
            onClick = { navigateToPostLoginWeb(onParentNavigate, uiState) }
        )
    }
}

/**
 * Returns null when selectedPackage holds no value.
 */
private fun TvPackageUiState.Default.getTabInfo(): EShopInfoUiItem? =
    this.selectedPackage.value?.info

/**
 * Returns null when no package is selected, so no tab is marked as the current one.
 */
private fun TvPackageUiState.Default.getTabSelection(): EshopTabUiItem? =
    this.selectedPackage.value?.tab

/**
 * Uses find to pick the first package whose tab equals the tapped tab; if none matches, no event
 * is sent. The delayed scroll runs either way.
 */
private fun TvPackageUiState.Default.onTabSelected(
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    tab: EshopTabUiItem
) {
    packages
        .find { it.tab == tab }
        ?.let { item ->
            onEvent.onPackageSelected.invoke(item)
        }
    scrollAfterDelay(scrollState = scrollState, coroutineScope = coroutineScope)
}

/**
 * Builds the arguments from the selection at click time; universalKey is put into the bundle as
 * null when no package is selected, and the type constant tells the destination which flow to run.
 */
private fun navigateToPostLoginWeb(
    onParentNavigate: (NavigationRequest) -> Unit,
    uiState: TvPackageUiState.Default
) {
    onParentNavigate.invoke(
        NavigationRequest(
            destinationId = BillDestination.postLoginWeb,
            args = bundleOf(
                "postLoginWebType" to PostLoginWebUiType.ESHOP_TV_PACKAGE,
                "universalkey" to uiState.selectedPackage.value?.universalKey
            ),
            navOptions = NavigationHelper.navOptions()
        )
    )
}
