/*
 * Renders the product selection dialog from an observed UI state and sends user actions back
 * through callbacks. ProductSelectionScreen is the public entry point and hands the state and
 * close callback to the private content. The content draws a header, a loading wrapper and a
 * description, then either the populated list or an empty message. Each list row is drawn by
 * ProductSelectionItem, which reports taps with the item's id through the event object carried in
 * the state. No state is kept here: each branch is chosen from the current value of uiState.
 */
package productselection.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import app.util.toAccessibilityText as accessibilityText
import app.resources.R
import components.IconSizes as ItemIconDefaults
import app.ui.buttons.LoadingContent
import app.ui.buttons.textButton
import empty.EmptyStateScreen
import modifiers.horizontalPadding as dialogPadding
import app.ui.theme.AppShapes
import app.ui.theme.ColorPalette
import Za.Dimens
import dialogs.DialogHeader
import productselection.ProductSelectionUiEvent
import productselection.ProductSelectionUiItem
import productselection.ProductSelectionUiState

/**
 * Passes the State holder itself rather than its value, so the value is only read inside the
 * content.
 */
@Composable
fun ProductSelectionScreen(
    uiState: State<ProductSelectionUiState>,
    onCloseClick: () -> Unit
) {
    ProductSelectionContent(
        uiState = uiState, onCloseClick = onCloseClick
    )
}

@Composable
private fun ProductSelectionContent(
    uiState: State<ProductSelectionUiState>,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, AppShapes.dialog)
            .padding(horizontal = Dimens.spacing16)
    ) {
        DialogHeader(
            title = stringResource(R.string.product_selection_title),
            modifier = Modifier.dialogPadding(Dimens.spacing16),
            onCloseClick = onCloseClick
        )

        // The loading indicator shows only for a Populated state whose isLoading is true; Empty,
        // or any other state, gives false.
        LoadingContent(
            modifier = Modifier.fillMaxWidth(),
            visible = (uiState.value as? ProductSelectionUiState.Populated)?.isLoading ?: false
        ) {
            // The scroll state is remembered, so the scroll position survives recomposition; the
            // header above stays fixed while this column scrolls.
            Column(
                modifier = it
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(id = R.string.product_selection_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Dimens.spacing4,
                            bottom = Dimens.spacing16
                        ),
                    style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalette.colorSlot5)
                )

                // The state is read once into a local, so the smart cast to Populated and all
                // field reads in this branch use the same snapshot.
                when (val state = uiState.value) {
                    is ProductSelectionUiState.Populated -> {
                        // Rows are drawn in list order, and each one shares the state's single
                        // onEvent object; an empty list draws no rows but still shows the spacer
                        // and edit button.
                        state.productSelectionUiItems.forEach { item ->
                            ProductSelectionItem(
                                item = item, onEvent = state.onEvent
                            )
                        }

                        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

                        // fillMaxWidth followed by wrapContentWidth centres the button
                        // horizontally inside the full-width column.
                        if (state.showEditButton) {
                            textButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentWidth()
                                    .padding(bottom = Dimens.buttonBottomPadding),
                                text = stringResource(id = R.string.product_selection_edit),
                                icon = R.drawable.ic_edit,
                                onClick = state.onEvent.onEditTilesClick
                            )
                        }
                    }

                    // The empty case shows a message in place of the list and never shows the edit
                    // button.
                    ProductSelectionUiState.Empty -> {
                        EmptyStateScreen(
                            textId = R.string.product_selection_empty,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = Dimens.sectionSpacing)
                        )
                    }
                }
            }
        }
    }
}

/**
 * One tappable row for a product: an icon slot, the name, the id as text, and a divider
 * underneath.
 */
@Composable
private fun ProductSelectionItem(
    item: ProductSelectionUiItem, onEvent: ProductSelectionUiEvent
) {
    // clickable comes before padding, so the top padding is part of the touch target; a tap sends
    // item.id, not the whole item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEvent.onProductSelectionItemClick(item.id) }
            .padding(top = Dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            // The box has a fixed size, so names and ids stay aligned in one column whether or not
            // the row has an icon.
            Box(modifier = Modifier.size(ItemIconDefaults.regular)) {
                // When iconRes is null the box stays empty but still takes up its space.
                item.iconRes?.let {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        // Decorative icon, hidden from accessibility services
                        modifier = Modifier
                            .fillMaxSize()
                            .clearAndSetSemantics {}
                    )
                }
            }

            // weight(1f) gives the text column all the row width left after the icon slot.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing4)
            ) {
                Text(
                    text = item.name,
                    style = MaterialTheme.typography.labelLarge.copy(color = ColorPalette.colorSlot5)
                )

                // The raw id is shown on screen, but its semantics are replaced, so screen readers
                // announce the text from accessibilityText instead.
                Text(
                    text = item.id,
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = accessibilityText(item.id)
                    },
                    style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalette.colorSlot5)
                )
            }
        }

        // Every row ends with a divider, including the last one before the spacer.
        HorizontalDivider(color = ColorPalette.dividerColor)
    }
}
