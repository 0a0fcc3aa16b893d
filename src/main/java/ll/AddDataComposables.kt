/*
 * Draws a screen for picking a data package, with loading, retry and success states. AddDataScreen
 * reads three LiveData streams from AddDataViewModel: a loading flag, a state value and the item
 * list. It passes them, with method references, down to AddDataContent. That function wraps
 * everything in a loading container and picks one of three layouts by state. The default layout
 * lists the items as tiles in a horizontal row and adds the action buttons. Selection is held by
 * the view model: this code only reads each item's isAutoRenew flag and reports taps through
 * onItemSelect.
 */
package ll

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.theme.a
import app.ui.theme.b
import app.ui.theme.c
import app.ui.theme.d
import app.ui.theme.e
import app.ui.theme.g
import app.ui.theme.h
import app.ui.theme.j
import app.ui.theme.n
import app.ui.theme.o
import controls.LoadingContainer
import controls.PrimaryButton
import controls.SecondaryButton
import modifiers.horizontalPadding
import net.landevan.meltalix.ui.products.adddata.AddDataViewModel
import app.datapackage.BannerUiState as AddDataState
import app.datapackage.DataPackageBase as AddDataUiItem
import resources.R
import screens.StatusScreen
import theme.ButtonSpacing
import theme.ContentBackground
import theme.DividerColor
import theme.ItemPadding
import theme.ItemSpacing
import theme.ItemSubtitleColor
import theme.ItemTitleColor
import theme.ScreenPadding
import theme.SectionSpacing
import theme.SelectedBorder
import theme.TextSpacing
import widgets.MessageDialog
import widgets.ScreenHeader

/**
 * Chooses what fills the loading container from uiState. The default layout is used only for
 * HiddenState, so the item row and buttons are replaced whenever a retry or success state is
 * shown.
 */
@Suppress("FunctionNaming")
@Composable
private fun AddDataContent(
    isLoading: Boolean,
    uiState: AddDataState,
    items: List<AddDataUiItem>?,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onItemSelect: (AddDataUiItem) -> Unit,
) {
    // The modifier handed to the content lambda as it is applied to the inner Box, so the scroll
    // modifier sits inside the container's own layout.
    LoadingContainer(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(ContentBackground, RoundedCornerShape(SectionSpacing)),
        isVisible = isLoading,
    ) {
        // rememberScrollState keeps the scroll offset across recompositions, so a loading toggle
        // does not jump the content back to the top.
        Box(
            modifier = it.verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.o(),
        ) {
            // RetryState brings its own retryAction for the status screen's button. In the status
            // screen, close and back both call onCloseClick. TextState puts its text into the
            // success message, and both dismissing and pressing the dialog's button call
            // onCloseClick.
            when (uiState) {
                AddDataState.HiddenState -> AddDataDefault(items, onContinueClick, onCloseClick, onSecondaryClick, onItemSelect)
                is AddDataState.RetryState -> StatusScreen(
                    title = stringResource(R.string.error_title),
                    descriptionRes = R.string.error_message,
                    buttonTextRes = R.string.error_button,
                    onButtonClick = uiState.retryAction,
                    onCloseClick = onCloseClick,
                    onBackClick = onCloseClick,
                )
                is AddDataState.TextState -> MessageDialog(
                    title = stringResource(R.string.add_data_title),
                    subtitle = stringResource(R.string.add_data_success_subtitle),
                    description = arrayOf(stringResource(R.string.add_data_success_message, uiState.text)),
                    negativeText = stringResource(R.string.ok),
                    onDismiss = onCloseClick,
                    onClick = onCloseClick,
                )
            }
        }
    }
}

/**
 * Lays out a header, a subtitle, the item row, two info blocks split by dividers, a note, then the
 * continue and cancel buttons, top to bottom.
 */
@Suppress("FunctionNaming", "MultipleEmitters")
@Composable
private fun AddDataDefault(
    items: List<AddDataUiItem>?,
    onContinueClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onItemSelect: (AddDataUiItem) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = ButtonSpacing, start = ScreenPadding, end = ScreenPadding),
    ) {
        ScreenHeader(
            title = stringResource(R.string.add_data_title),
            modifier = Modifier.horizontalPadding(ScreenPadding),
            onCloseClick = onCloseClick,
        )
        Text(
            stringResource(R.string.add_data_subtitle),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.g().copy(color = MaterialTheme.colors.e()),
        )
        // While items is still null the row is left out entirely, but the dividers and texts below
        // it still show.
        if (items != null) {
            AddDataPackItems(items, onItemSelect)
        }
        Divider(
            modifier = Modifier.padding(top = ScreenPadding),
            color = DividerColor,
        )
        Text(
            stringResource(R.string.add_data_info_title),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = SectionSpacing),
            style = MaterialTheme.typography.g().copy(color = MaterialTheme.colors.e()),
        )
        Text(
            stringResource(R.string.add_data_info_text),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = TextSpacing),
            style = MaterialTheme.typography.h().copy(color = MaterialTheme.colors.e()),
        )
        Divider(
            modifier = Modifier.padding(top = ScreenPadding),
            color = DividerColor,
        )
        Text(
            stringResource(R.string.add_data_note),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = TextSpacing),
            style = MaterialTheme.typography.a().copy(color = MaterialTheme.colors.e()),
        )
        // Continue is enabled only when at least one item has isAutoRenew set. A null list gives
        // null == true, which is false, and an empty list gives any() == false, so both keep the
        // button disabled.
        PrimaryButton(
            text = stringResource(R.string.add_data_continue),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = ScreenPadding, top = ButtonSpacing),
            enabled = items?.any { it.isAutoRenew } == true,
            onClick = onContinueClick,
        )
        // Cancel reports through onSecondaryClick, which AddDataScreen wires to the same refresh
        // call as close.
        SecondaryButton(stringResource(R.string.add_data_cancel), onSecondaryClick)
    }
}

/**
 * Each item becomes one clickable tile. isAutoRenew picks both the border colour and the title
 * font weight, so the flag acts as the visible selection mark.
 */
@Suppress("FunctionNaming")
@Composable
private fun AddDataPackItems(
    packItems: List<AddDataUiItem>,
    onItemSelect: (AddDataUiItem) -> Unit,
) {
    LazyRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = ScreenPadding),
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
    ) {
        // fillParentMaxWidth(0.33f) makes each tile about a third of the row's width.
        // aspectRatio(1.57f) then sets height to width / 1.57, so a tile 157dp wide is 100dp tall.
        items(packItems) { item ->
            Box(
                modifier =
                    Modifier
                        .fillParentMaxWidth(0.33f)
                        .aspectRatio(1.57f)
                        .border(
                            ItemPadding,
                            if (item.isAutoRenew) {
                                // SelectedBorder marks the item whose isAutoRenew is true; every
                                // other tile gets the theme colour in the else branch.
                                SelectedBorder
                            } else {
                                MaterialTheme.colors.c()
                            },
                            MaterialTheme.shapes.b(),
                        )
                        .background(MaterialTheme.colors.n())
                        .clip(MaterialTheme.shapes.b())
                        .clickable { onItemSelect(item) },
                contentAlignment = Alignment.e(),
            ) {
                // The amount label is above the package label; both share ItemPadding, which is
                // also the border width.
                Column(
                    modifier = Modifier.padding(ItemPadding),
                    horizontalAlignment = Alignment.g(),
                ) {
                    // offeringAmountWithUnit is shown as given, with no formatting done here.
                    Text(
                        text = item.offeringAmountWithUnit,
                        style =
                            MaterialTheme.typography.j().copy(
                                color = ItemTitleColor,
                                fontWeight = if (item.isAutoRenew) FontWeight.a() else FontWeight.d(),
                                textAlign = TextAlign.a(),
                            ),
                    )
                    // dataPackage is passed as the format argument of the add_data_item_amount
                    // string resource.
                    Text(
                        text = stringResource(R.string.add_data_item_amount, item.dataPackage),
                        style =
                            MaterialTheme.typography.b().copy(
                                color = ItemSubtitleColor,
                                fontWeight = FontWeight.d(),
                                textAlign = TextAlign.a(),
                                lineHeight = 18.sp,
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Connects AddDataViewModel to the stateless content. Close and cancel both map to refresh,
 * continue maps to submitSelectedItem, and a tile tap maps to selectItem.
 */
@Suppress("FunctionNaming")
@Composable
fun AddDataScreen(viewModel: AddDataViewModel) {
    // observeAsState(false) gives a not-loading start until the LiveData first emits.
    val loading by viewModel.loading.observeAsState(false)
    // Starting with HiddenState means the default layout is drawn before any event arrives.
    val uiState by viewModel.events.observeAsState(AddDataState.HiddenState)
    // No initial value is given, so items is null until the first emission, which hides the row
    // and disables continue.
    val items by viewModel.items.observeAsState()
    // The arguments are positional, so their order must match AddDataContent's parameters. Two of
    // them are the same refresh reference.
    AddDataContent(
        loading,
        uiState,
        items,
        viewModel::refresh,
        viewModel::submitSelectedItem,
        viewModel::refresh,
        viewModel::selectItem,
    )
}
