/*
 * Renders a scrollable panel with rounded top corners that lists outstanding bills with checkboxes
 * and a continue button, driven by a NordaRiaUiState observed from the view model.
 * AldeZaBillsScreen observes LiveData and hands the value to AldeZaBillsContent, which always
 * draws the header and adds AldeZaBillsBody once the state is non-null. The body keeps a
 * remembered pair of headline text and flag. SelectNordaRia reports checkbox changes on
 * previous-period bills, updateSelectedState rewrites that pair, and the continue button sends its
 * flag to the view model. Toggling any other kind of bill leaves its box unchanged and shows a
 * warning.
 */
package aldeza

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.ComponentSizes
import app.ui.buttons.WarningMessageText
import app.ui.buttons.button
import dialogs.DialogHeader
import ui.composable.removeSymmetricPadding
import net.landevan.meltalix.ui.billing.outstanding.aldeza.AldeZaBillsViewModel
import net.landevan.meltalix.ui.composable.noRippleClickable
import app.period.CurrentPeriodAmount
import app.period.NordaRiaUiState
import app.period.PeriodAmount
import app.period.PreviousPeriodAmount
import resources.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.theme.a
import app.ui.theme.b
import app.ui.theme.e
import app.ui.theme.g
import app.ui.theme.j
import app.ui.theme.l
import app.ui.theme.n
import app.ui.theme.XXSmall
import app.ui.theme.XSmall
import app.ui.theme.Small
import app.ui.theme.Medium
import app.ui.theme.Large
import app.ui.theme.XLarge
import app.ui.theme.XXLarge
import app.ui.theme.XXXLarge

/**
 * One bill row whose checked state is owned by the caller. After the fixed-width checkbox, the 0.6
 * and 0.2 weights split the remaining width 3:1 between the title/period column and the amount.
 */
@Composable
private fun OutstandingBillItem(
    @StringRes titleRes: Int,
    amount: String,
    period: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeSpacing.Large),
        verticalAlignment = Alignment.l(),
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier
                .width(ComponentSizes.checkboxSize)
                .align(Alignment.l()),
            colors = CheckboxDefaults.colors(checkedColor = ColorPalette.checkboxChecked),
        )

        Column(
            modifier = Modifier
                .weight(0.6f)
                .padding(start = ThemeSpacing.Large, top = ThemeSpacing.Medium)
        ) {
            Text(
                text = stringResource(id = titleRes),
                style = MaterialTheme.typography.j().copy(color = MaterialTheme.colors.e()),
            )

            Text(
                text = period,
                style = MaterialTheme.typography.a().copy(
                    color = ColorPalette.secondaryText,
                    lineHeight = 22.sp,
                ),
            )
        }

        Text(
            text = amount,
            modifier = Modifier
                .weight(0.2f)
                .padding(top = ThemeSpacing.Medium)
                .align(Alignment.l()),
            style = MaterialTheme.typography.a().copy(
                color = MaterialTheme.colors.e(),
                fontWeight = FontWeight.a(),
                textAlign = TextAlign.b(),
                lineHeight = 22.sp,
            ),
        )
    }

    // The divider is emitted after the Row rather than inside it, so it lands below each row in
    // the enclosing Column.
    Divider(
        modifier = Modifier.padding(top = ThemeSpacing.XXSmall, bottom = ThemeSpacing.XXSmall),
        color = ColorPalette.divider,
    )
}

@Composable
private fun AldeZaBillsBody(
    state: NordaRiaUiState,
    onContinueClick: (payCurrentBill: Boolean) -> Unit
) {
    // The pair starts as the subtitle with true, matching every bill starting checked. Because
    // remember has no key, it keeps its value when a new state object arrives.
    val selectedState = remember { mutableStateOf(state.subtitle to true) }

    Text(
        text = state.title,
        modifier = Modifier
            .padding(top = ThemeSpacing.Small),
        style = MaterialTheme.typography.g().copy(color = MaterialTheme.colors.e()),
    )

    // The headline reads the first element of the pair, so it recomposes whenever a selection
    // change rewrites the pair.
    Text(
        text = selectedState.value.first,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeSpacing.Large),
        style = MaterialTheme.typography.e().copy(
            color = MaterialTheme.colors.e(),
            fontSize = 42.sp,
            textAlign = TextAlign.a(),
        ),
    )

    Text(
        text = stringResource(id = R.string.terms_of_service_description_caps),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeSpacing.XXXLarge),
        style = MaterialTheme.typography.a().copy(
            color = MaterialTheme.colors.e(),
            textAlign = TextAlign.a(),
            lineHeight = 20.sp,
        ),
    )

    // Each reported change rewrites selectedState, which in turn updates the headline above.
    SelectNordaRia(
        items = state.amounts,
    ) { payCurrentBillOnly ->
        updateSelectedState(selectedState, state, payCurrentBillOnly)
    }

    button(
        text = stringResource(id = R.string.pay_outstanding_bills_continue),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeSpacing.XXLarge),
        onClick = { invokeSelectionChanged(onContinueClick, selectedState) },
    )
}

/**
 * For example, with a CurrentPeriodAmount whose totalAmount is "40.00", unchecking a
 * previous-period bill yields ("40.00", false), and re-checking it yields (subtitle, true). Only
 * the first CurrentPeriodAmount in the list is used. If there is none, the headline becomes empty
 * text.
 */
private fun updateSelectedState(
    requestedState: MutableState<Pair<String, Boolean>>,
    state: NordaRiaUiState,
    payCurrentBillOnly: Boolean
) {
    requestedState.value = if (payCurrentBillOnly) {
        state.subtitle to payCurrentBillOnly
    } else {
        (state.amounts.filter { it is CurrentPeriodAmount }
            .getOrNull(0)?.totalAmount ?: "") to payCurrentBillOnly
    }
}

private fun invokeSelectionChanged(
    onContinueClick: (payCurrentBill: Boolean) -> Unit,
    requestedState: MutableState<Pair<String, Boolean>>
) {
    // Forwards only the flag; the headline text in the pair is not passed on.
    onContinueClick(requestedState.value.second)
}

/**
 * Wraps the header and body in one padded, scrollable column. The empty noRippleClickable handler
 * attaches a click modifier to the whole panel that performs no action.
 */
@Composable
private fun AldeZaBillsContent(
    state: NordaRiaUiState?,
    onCloseClick: () -> Unit,
    onContinueClick: (payCurrentBill: Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(
                MaterialTheme.colors.g(),
                RoundedCornerShape(topStart = ThemeSpacing.Medium, topEnd = ThemeSpacing.Medium)
            )
            .padding(
                start = ThemeSpacing.Large,
                end = ThemeSpacing.Large,
                bottom = ThemeSpacing.XLarge
            )
            .noRippleClickable {}
    ) {
        DialogHeader(
            title = stringResource(R.string.pay_outstanding_bills_header),
            modifier = Modifier.removeSymmetricPadding(
                ThemeSpacing.Large
            ),
            onBackClick = onCloseClick,
        )

        // The state is null until the LiveData holds a value. Until then only the header, with its
        // working close action, is shown.
        state?.let {
            AldeZaBillsBody(
                state = state,
                onContinueClick = onContinueClick,
            )
        }
    }
}

@Composable
fun AldeZaBillsScreen(viewModel: AldeZaBillsViewModel) {
    val uiState = viewModel.retryEventsLiveData
    // observeAsState without an initial value yields the LiveData's current value, which may be
    // null, and recomposes on each later emission.
    val state by uiState.observeAsState()

    AldeZaBillsContent(
        state = state,
        onCloseClick = {
            viewModel.closeClicked()
        },
        onContinueClick = {
            viewModel.continueClicked(it)
        },
    )
}

/**
 * Lists every PeriodAmount as a checkbox row and reports changes through onSelectionChanged only
 * for previous-period bills.
 */
@Composable
private fun SelectNordaRia(
    items: List<PeriodAmount>,
    onSelectionChanged: (payCurrentBillOnly: Boolean) -> Unit,
) {
    // This flag is passed to handleBillToggle as fromCache. Nothing here ever sets it back to
    // false, so once the warning appears it stays for the life of this composition.
    val selectedPreviousPeriod = remember { mutableStateOf(false) }

    Text(
        text = stringResource(R.string.select_outstanding_bills_title),
        modifier = Modifier.padding(top = ThemeSpacing.XSmall),
        style = MaterialTheme.typography.g().copy(color = MaterialTheme.colors.e()),
    )

    if (selectedPreviousPeriod.value) {
        WarningMessageText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.Medium)
                .border(BorderStroke(1.dp, ColorPalette.warningBorder), MaterialTheme.shapes.b())
                .background(MaterialTheme.colors.n(), MaterialTheme.shapes.b()),
            icon = R.drawable.ic_info_black,
            text = stringResource(R.string.outstanding_bills_warning),
        )
    }

    items.forEach { amount ->
        val state = remember { mutableStateOf(true) }

        OutstandingBillItem(
            titleRes = amount.kind,
            amount = amount.totalAmount,
            period = amount.monthPeriod,
            checked = state.value,
            onCheckedChange = {
                handleBillToggle(
                    item = amount,
                    onSelectionChanged = onSelectionChanged,
                    state = state,
                    fromCache = selectedPreviousPeriod,
                    checked = it,
                )
            },
        )
    }
}

// Only previous-period bills can be toggled; any other bill shows the warning instead.
private fun handleBillToggle(
    item: PeriodAmount,
    onSelectionChanged: (payCurrentBillOnly: Boolean) -> Unit,
    state: MutableState<Boolean>,
    fromCache: MutableState<Boolean>,
    checked: Boolean,
) {
    // The callback runs before the local state changes. Both updates happen in the same event, so
    // the headline and the box redraw together.
    if (item is PreviousPeriodAmount) {
        onSelectionChanged(checked)
        state.value = checked
    } else {
        // The item's state is left untouched, so its box stays checked, and onSelectionChanged is
        // not called, so the headline and flag keep their values.
        fromCache.value = true
    }
}
