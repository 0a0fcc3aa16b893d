/*
 * Renders a dialog for picking a day of the month: a header, a scrollable grid of round, tappable
 * day cells, an optional inline error, and a confirm button. Data flows down from the held UI
 * state, and user actions go back up through that state's onEvent callbacks. Navigation is driven
 * by the state's navigationDestination, which a lifecycle-bound side effect forwards to onNavigate
 * and then reports as handled. The grid uses a custom Layout that sizes square cells from the
 * available width.
 */
package Xq

import app.animation.NavigationDestination
import app.topup.recurring.MelsaVikDateSelectionDayItem
import app.topup.recurring.MelsaVikDateSelectionUiState
import app.ui.buttons.ErrorMessageText
import app.ui.buttons.Button
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.resources.DrawableResIds
import Za.StringResIds
import dialogs.DialogHeader
import sideeffect.launchedNonNullWithLifecycle
import ui.topup.composable.dependantHeader
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp

@Composable
fun MelsaVikDateSelectionScreen(
    uiState: State<MelsaVikDateSelectionUiState>,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // The caller navigates first, and only then is onNavigated called on the state, so the state
    // learns of the navigation after it has been handed off.
    MelsaVikDateSelectionSideEffects(
        backAction = { uiState.value.navigationDestination },
        onEvent = { destination ->
            onNavigate(destination)
            uiState.value.onEvent.onNavigated()
        },
    )

    MelsaVikDateSelectionContent(
        uiState = uiState,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
    )
}

@Composable
private fun MelsaVikDateSelectionSideEffects(
    backAction: () -> NavigationDestination?,
    onEvent: (NavigationDestination) -> Unit,
) {
    // backAction is a lambda over uiState.value rather than a plain value, so each read sees the
    // latest destination.
    launchedNonNullWithLifecycle(backAction, onValue = onEvent)
}

@Composable
private fun MelsaVikDateSelectionContent(
    uiState: State<MelsaVikDateSelectionUiState>,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) = Column(modifier = Modifier.fillMaxWidth()) {
    DialogHeader(
        title = stringResource(StringResIds.dateSelectionTitle),
        showCloseButton = true,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
    )

    dependantHeader(uiState.value.dependantHeader)

    // weight(1f) gives the scrolling grid whatever height the header and button leave, which keeps
    // the button at the bottom. The inline error under the grid shows whenever hasAnySelectedDay()
    // returns true.
    MelsaVikDateMonthly(
        modifier = Modifier.weight(1f),
        days = uiState.value.days,
        onDaySelect = { uiState.value.hasAnySelectedDay() },
        onEvent = uiState.value.onEvent.onDayClick,
    )

    Spacer(modifier = Modifier.height(ThemeSpacing.spacing20()))

    // The confirm button is enabled only while isCurrentDaySelected() returns true.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16(),
                top = ThemeSpacing.spacing24(),
                end = ThemeSpacing.spacing16(),
                bottom = ThemeSpacing.spacing16(),
            ),
        text = stringResource(StringResIds.dateSelectionConfirm),
        isEnabled = uiState.value.isCurrentDaySelected(),
        onClickListener = uiState.value.onEvent.onConfirmClick,
    )
}

@Composable
private fun MelsaVikDateMonthly(
    days: List<MelsaVikDateSelectionDayItem>,
    onDaySelect: () -> Boolean,
    onEvent: (MelsaVikDateSelectionDayItem) -> Unit,
    modifier: Modifier = Modifier,
    columns: Int = 7,
) = Column(
    modifier = modifier
        .verticalScroll(
            state = rememberScrollState(),
        )
        .padding(top = ThemeSpacing.spacing16()),
    verticalArrangement = Arrangement.Top,
) {
    Text(
        modifier = Modifier.padding(start = ThemeSpacing.spacing16(), end = ThemeSpacing.spacing16(), bottom = ThemeSpacing.spacing24()),
        text = stringResource(StringResIds.monthlyDateTitle),
        style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.onSurface, fontSize = 24.sp),
    )

    // Grid of fixed-size cells, `columns` per row, each cell inset by spacing8
    Layout(
        modifier = Modifier
            .padding(start = ThemeSpacing.spacing16(), end = ThemeSpacing.spacing8())
            .fillMaxWidth(),
        content = {
            days.forEach { day ->
                MelsaVikDateDayItem(
                    dayItem = day,
                    onSelect = {
                        onEvent(day)
                    },
                )
            }
        },
    ) { measurables, constraints ->
        val cellSize = constraints.maxWidth / columns
        // column and row track the next grid slot while the placement loop below walks the
        // children in list order.
        var column = 0
        var row = 0
        // Each child gets a fixed square that is spacing8 smaller than its cell. For example, with
        // maxWidth 703px and 7 columns, integer division gives cellSize 100, and if spacing8
        // rounds to 8px, each child is measured at 92x92.
        val placeables = measurables.map {
            it.measure(
                Constraints.fixed(
                    cellSize - ThemeSpacing.spacing8().roundToPx(),
                    cellSize - ThemeSpacing.spacing8().roundToPx(),
                ),
            )
        }
        // Height reserves room for four rows
        val height = (ThemeSpacing.spacing8().roundToPx() + cellSize) * 4
        // With cellSize 100 and an 8px spacing, the reported height is (8 + 100) * 4 = 432px.
        layout(constraints.maxWidth, height) {
            placeables.forEach { placeable ->
                placeable.place(column * cellSize, row * (ThemeSpacing.spacing8().roundToPx() + cellSize))
                // The pre-increment wraps after the last column. Index 8 is placed at column 1,
                // row 1, which is (100, 108) in the example above. Because each child sits at its
                // cell's origin, the spacing8 gap falls to the right of and below it.
                if (++column >= columns) {
                    column = 0
                    row++
                }
            }
        }
    }

    if (onDaySelect()) {
        ErrorMessageText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeSpacing.spacing16(), vertical = ThemeSpacing.spacing8()),
            color = ColorPalette.negative60,
            iconRes = DrawableResIds.dateSelectionError,
            style = ErrorMessageStyle.Inline,
        )
    }
}

@Composable
private fun MelsaVikDateDayItem(
    dayItem: MelsaVikDateSelectionDayItem,
    onSelect: (MelsaVikDateSelectionDayItem) -> Unit,
) {
    // Reading isSelected.value during composition makes this item recompose when that state
    // changes.
    val isSelected = dayItem.isSelected.value
    val unselectedTextColor = MaterialTheme.colors.onSurface
    // The color is recomputed only when isSelected changes.
    val textColor = remember(isSelected) { if (isSelected) Color.White else unselectedTextColor }
    val selectedLabel = stringResource(id = StringResIds.daySelected)
    val notSelectedLabel = stringResource(id = StringResIds.dayNotSelected)
    val dayLabel = stringResource(id = StringResIds.dayLabel)
    // The word order differs by state: a selected day reads "selected label, day label, number",
    // and an unselected day reads "day label, number, not-selected label".
    val a11yDescription = if (isSelected) "$selectedLabel $dayLabel ${dayItem.dayOfMonth}" else "$dayLabel ${dayItem.dayOfMonth} $notSelectedLabel"
    // clip comes before drawBehind and clickable, so both the filled background and the touch area
    // are cut to a circle. clearAndSetSemantics replaces the inner Text's semantics, so
    // accessibility services announce only a button with a11yDescription.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .drawBehind {
                drawRect(
                    color = if (isSelected) ColorPalette.p19 else ColorPalette.white,
                )
            }
            .clickable {
                // The caller's onSelect lambda ignores this argument and calls onEvent with the
                // day it captured, which is this same item.
                onSelect(dayItem)
            }
            .fillMaxSize()
            .clearAndSetSemantics {
                role = Role.Button
                contentDescription = a11yDescription
            },
    ) {
        // LineHeightStyle with Trim.Both removes the extra line-height space above and below the
        // text, so the number sits centered inside the circle.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = "${dayItem.dayOfMonth}",
            color = textColor,
            overflow = TextOverflow.Clip,
            style = MaterialTheme.typography.body1.copy(
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both,
                ),
            ),
        )
    }
}
