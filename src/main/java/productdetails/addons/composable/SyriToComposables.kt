/*
 * Renders the product add-ons screen with Jetpack Compose from an observed AddonsUiState.
 * SyriToScreen hands the state to SyriToContent. While the state is LoadingUiState, SyriToContent
 * sets loadingContent's loading flag; otherwise it draws a column with the SyriToTitle heading
 * followed by an empty view, an error view with retry, or the add-on lists. SyriToDefault builds a
 * LazyColumn of up to two sections, available and selected. Each section is built by syriToSection
 * as a sticky category header over one ProductAddonItem row per add-on. Each row click is mapped
 * to a callback carrying the add-on id, a Boolean telling which section it came from, and the
 * add-on name.
 */
package productdetails.addons.composable

import app.billing5.AddonsUiState
import app.billing5.ProductAddonUiItem
import app.billing5.addonClickHandler
import app.billing5.addonsItem
import app.billing5.availableAddons
import app.billing5.selectedAddons
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import errors.ErrorContent
import loading.loadingContent
import Za.Dimens
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

@Suppress("FunctionNaming")
@Composable
internal fun SyriToScreen(syriToUiState: State<AddonsUiState>) {
    SyriToContent(syriToUiState)
}

@Suppress("MagicNumber", "FunctionNaming")
@Composable
fun SyriToTitle() {
    // Resolved here because stringResource is a composable call and cannot be made inside the
    // non-composable semantics block below.
    val addonsContent = stringResource(StringResIds.addonsTitleContentDescription)
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.colorSlot6)
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                top = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing8
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the Text's own semantics, so accessibility services
                // announce this description instead of the visible title.
                contentDescription = addonsContent
            },
        text = stringResource(StringResIds.addonsTitle),
        style = MaterialTheme.typography.headlineMedium.copy(lineHeight = 30.sp),
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList", "FunctionNaming")
fun LazyListScope.syriToSection(
    addons: List<ProductAddonUiItem>?,
    @StringRes title: Int,
    @StringRes contentDescription: Int,
    onAddonItemClick: (String, String) -> Unit
) {
    // The header is emitted even when addons is null, so a section always shows its title;
    // SyriToDefault only calls this with a non-empty list.
    stickyHeader {
        SyriToCategoryTitle(
            title = title,
            contentDescription = contentDescription
        )
    }

    // A null list adds no rows after the header; an empty list adds none either.
    addons?.let {
        // Each row's value is a formatted price: the inner it is the price, whose resId is
        // formatted with params spread as format arguments, and if priceType, price or resId is
        // null the row gets no value. The click lambda is remembered with the callback and addon
        // as keys, so the same instance is reused across recompositions while both keys stay
        // equal.
        items(it) { addon ->
            ProductAddonItem(
                modifier = Modifier
                    .padding(
                        horizontal = ThemeSpacing.spacing16,
                        vertical = ThemeSpacing.spacing8
                    ),
                iconUrl = addon.iconUrl,
                title = addon.name,
                value = addon.priceType?.price?.let { it.resId?.let { it1 -> stringResource(it1, *it.params) } },
                onClick = remember(onAddonItemClick, addon) {
                    { onAddonItemClick(addon.id, addon.name) }
                }
            )
        }
    }
}

@Suppress("MagicNumber", "FunctionNaming")
@Composable
fun AddonsEmpty() {
    val addonsEmptyContent = stringResource(StringResIds.addonsEmptyContentDescription)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ThemeSpacing.spacing16)
            .testTag("PRODUCT_ADDONS_EMPTY"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Sized to 55% of the column width and kept square by aspectRatio(1f); its semantics are
        // cleared so screen readers skip the image and read only the text below.
        Image(
            modifier = Modifier
                .fillMaxWidth(0.55f)
                .aspectRatio(1f)
                .clearAndSetSemantics { },
            painter = painterResource(Dimens.addonsEmptyImage),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(top = ThemeSpacing.spacing16)
                .clearAndSetSemantics {
                    // Replaces the text's semantics, so the description string is announced rather
                    // than the visible text.
                    contentDescription = addonsEmptyContent
                },
            text = stringResource(StringResIds.addonsEmptyText),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Suppress("FunctionNaming")
@Composable
fun SyriToCategoryTitle(@StringRes title: Int, @StringRes contentDescription: Int) {
    val addonsContent = stringResource(contentDescription)
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.colorSlot6)
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing8
            )
            .clearAndSetSemantics {
                // this. is required because the contentDescription parameter, an Int resource id,
                // shadows the semantics property here; without it the assignment would target the
                // read-only parameter and fail to compile.
                this.contentDescription = addonsContent
            },
        text = stringResource(title),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = ColorPalette.colorSlot2
        ),
    )
}

@Suppress("FunctionNaming")
@Composable
fun SyriToContent(syriToUiState: State<AddonsUiState>) {
    // isLoading is true only for LoadingUiState; the content lambda's it is the Modifier that
    // loadingContent passes in, and it is reused for the column and the error view.
    loadingContent(
        Modifier,
        isLoading = syriToUiState.value is AddonsUiState.LoadingUiState,
        content = {
            Column(
                modifier = it.fillMaxSize()
            ) {
                SyriToTitle()

                // Any other state, LoadingUiState among them, adds nothing below the title here.
                when (val uiState = syriToUiState.value) {
                    is AddonsUiState.EmptyUiState -> AddonsEmpty()
                    is AddonsUiState.AddonsContentUiState -> SyriToDefault(
                        uiState.addonsItem.availableAddons,
                        uiState.addonsItem.selectedAddons,
                        uiState.addonClickHandler,
                    )
                    is AddonsUiState.ErrorUiState -> ErrorContent(
                        modifier = it
                            .fillMaxSize()
                            .background(ColorPalette.colorSlot6)
                            .padding(ThemeSpacing.spacing16)
                            .testTag("ERROR_DIALOG"),
                        message = stringResource(StringResIds.errorTitle),
                        onRetryClick = uiState.retryAction
                    )
                    else -> Unit
                }
            }
        },
    )
}

@Suppress("LongParameterList", "FunctionNaming")
@Composable
fun SyriToDefault(
    availableAddons: List<ProductAddonUiItem>?,
    selectedAddons: List<ProductAddonUiItem>?,
    onAddonItemClick: (addonId: String, isSelected: Boolean, addonName: String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.testTag("PRODUCT_ADDONS_DEFAULT")
    ) {
        // Clicks in the available section report true as the Boolean argument.
        if (!availableAddons.isNullOrEmpty()) {
            syriToSection(
                title = StringResIds.addonsAvailableTitle,
                contentDescription = StringResIds.addonsAvailableContentDescription,
                addons = availableAddons,
                onAddonItemClick = { id, name -> onAddonItemClick(id, true, name) }
            )
        }

        // The spacer only separates two sections, so it is added just when both lists have items;
        // for example, two available add-ons with selected empty give a header, two rows and the
        // divider, with no spacer.
        if (!availableAddons.isNullOrEmpty() && !selectedAddons.isNullOrEmpty()) {
            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ThemeSpacing.spacing16)
                        .background(ColorPalette.colorSlot6)
                )
            }
        }

        // Clicks in the selected section report false as the Boolean argument.
        if (!selectedAddons.isNullOrEmpty()) {
            syriToSection(
                title = StringResIds.addonsSelectedTitle,
                contentDescription = StringResIds.addonsSelectedContentDescription,
                addons = selectedAddons,
                onAddonItemClick = { id, name -> onAddonItemClick(id, false, name) }
            )
        }
        // The divider is always the last item, and it is the only item when both lists are null or
        // empty.
        item {
            GenericDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}
