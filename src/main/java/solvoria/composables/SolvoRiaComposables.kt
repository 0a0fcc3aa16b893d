/*
 * Renders the plan-renewal sheet from a view model's LiveData streams. SolvoRiaScreen observes a
 * loading flag, the screen details and a terms event state, then passes them with view-model
 * callbacks to solvoRiaContent. solvoRiaContent wraps everything in a loading container and picks
 * one body from the event state: the details view, a success dialog, a confirmation view or an
 * error panel. The details view builds rows, terms links and action buttons from the lists in the
 * details item, and the confirmation view replaces the spoken text of its lines. Details can be
 * null before data arrives, so each field read falls back to an empty string or is skipped.
 */
package solvoria.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import components.ComponentSizes
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.outlinedButton
import dialogs.DialogHeader
import dialogs.dialog
import errors.error
import formatting.noDash
import formatting.spaceDigits
import formatting.toAccessibilityText
import app.ui.modifier.headerPadding
import net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaViewModel
import app.plan.renewal.SolvoRiaButtonUiItem
import app.plan.renewal.SolvoRiaUiItem as SolvoRiaScreenUiItem
import app.plan.renewal.TermsUiItem as SolvoRiaTermsUiItem
import uimodels.RenewPlanEvent as TermsEventState
import resources.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

@Composable
fun SolvoRiaScreen(
    viewModel: SolvoRiaViewModel
) {
    // Defaults to false, so the content is shown, not the loading state, until the view model
    // emits a value.
    val loading by viewModel.loading.observeAsState(false)
    // There is no initial value, so details stays null until the first emission. The nullable cast
    // lets that null through, and every child treats null as not yet loaded.
    val details = viewModel.planUiStateLive.observeAsState().value as SolvoRiaScreenUiItem?
    val buttonState by viewModel.termsEventsLive.observeAsState(TermsEventState.TermsAction)

    // Cancel on the confirmation view calls onTermsClicked, and Confirm starts the eligibility
    // check. These bindings decide which state the view model sends next, so swapping them changes
    // the flow between views.
    solvoRiaContent(
        loading = loading,
        details = details,
        state = buttonState,
        onTermsClick = viewModel::onTermsItemClick,
        onCloseClick = viewModel::onCloseClicked,
        onSolvoRiaButtonClick = viewModel::onSolvoRiaButtonClick,
        onConfirmClick = viewModel::launchEligibilityCheck,
        onCancelClick = viewModel::onTermsClicked
    )
}

@Composable
private fun solvoRiaContent(
    loading: Boolean,
    details: SolvoRiaScreenUiItem?,
    state: TermsEventState,
    onTermsClick: (SolvoRiaTermsUiItem) -> Unit,
    onCloseClick: () -> Unit,
    onSolvoRiaButtonClick: (SolvoRiaButtonUiItem) -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The sheet background, its rounded top corners and vertical scrolling sit on the outer
    // modifier. The body is laid out inside whatever contentModifier loadingContent passes back.
    loadingContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorPalette.colorSlot18,
                RoundedCornerShape(topStart = ThemeSpacing.spacingSmall, topEnd = ThemeSpacing.spacingSmall)
            )
            .verticalScroll(rememberScrollState()),
        isLoading = loading,
        content = { contentModifier ->
            Box(modifier = contentModifier) {
                // Each state replaces the whole body, so only one of the four views is on screen
                // at a time. In the Error branch, a smart cast lets the code read state.action.
                when (state) {
                    TermsEventState.TermsAction -> {
                        solvoRiaDefault(
                            details = details,
                            onCloseClick = onCloseClick,
                            onTermsClick = onTermsClick,
                            onSolvoRiaButtonClick = onSolvoRiaButtonClick
                        )
                    }

                    // Success shows a dialog whose description takes the msisdn, or an empty
                    // string while details is null. Both the button and dismissal close the sheet.
                    TermsEventState.Success -> {
                        dialog(
                            title = stringResource(R.string.renew_plan_title),
                            subtitle = stringResource(R.string.renew_plan_dialog_subtitle),
                            buttonLabel = stringResource(R.string.renew_plan_dialog_button),
                            descriptions = arrayOf(
                                stringResource(
                                    R.string.renew_plan_dialog_description,
                                    details?.msisdn.orEmpty()
                                )
                            ),
                            onButtonClick = onCloseClick,
                            onDismiss = onCloseClick,
                        )
                    }

                    // SolvoRiaAction shows the confirmation view. Its Confirm and Cancel buttons
                    // are what move the flow on from here.
                    TermsEventState.SolvoRiaAction -> {
                        solvoRiaConfirmationDefault(
                            details = details,
                            onConfirmClick = onConfirmClick,
                            onCloseClick = onCloseClick,
                            onCancelClick = onCancelClick
                        )
                    }

                    is TermsEventState.Error -> {
                        // Retry runs the action carried inside the Error state itself, so the view
                        // model decides what a retry repeats. Close and the secondary button both
                        // end the flow.
                        error(
                            message = stringResource(R.string.error_generic_message),
                            primaryButtonText = R.string.error_retry,
                            secondaryButtonText = R.string.error_close,
                            onPrimaryClick = state.action,
                            onSecondaryClick = onCloseClick,
                            onClose = onCloseClick
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun solvoRiaDefault(
    details: SolvoRiaScreenUiItem?,
    onCloseClick: () -> Unit,
    onTermsClick: (SolvoRiaTermsUiItem) -> Unit,
    onSolvoRiaButtonClick: (SolvoRiaButtonUiItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeSpacing.spacingMedium)
    ) {
        DialogHeader(
            title = stringResource(R.string.renew_plan_title),
            modifier = Modifier.headerPadding(ThemeSpacing.spacingMedium),
            onCloseClick = onCloseClick,
        )
        Text(
            text = stringResource(R.string.renew_plan_subscription_label),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.onSurface)
        )
        Text(
            text = details?.subscription.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.spacingSmall),
            style = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.onSurface)
        )
        Divider(
            modifier = Modifier.padding(top = ThemeSpacing.spacingMedium, bottom = ThemeSpacing.spacingExtraSmall),
            color = ColorPalette.colorSlot6
        )

        // When a row has a price, the price resource is formatted with its params spread as
        // varargs and shown in place of fieldValue. Rows without a price show fieldValue as given.
        details?.solvoRiaDetailsUiItems?.forEach { item ->
            solvoRiaDetailItem(
                stringResource(item.labelRes),
                item.price?.let { stringResource(it.resId, *it.params) } ?: item.fieldValue
            )
        }
        // A label resource, when present, wins over the item's raw text. This lets a term be
        // either a localized fixed string or text supplied at runtime.
        details?.solvoRiaTermsUiItems?.forEach { item ->
            solvoRiaTermsItem(item.labelRes?.let { stringResource(it) } ?: item.text) {
                // The whole item is passed back so the view model can tell which term was tapped.
                onTermsClick(item)
            }
        }

        // Action buttons appear only once `details` has arrived. An empty button list is handled
        // inside `solvoRiaButtonItems`.
        details?.let {
            solvoRiaButtonItems(items = it.solvoRiaButtonUiItems, onClick = onSolvoRiaButtonClick)
        }
    }
}

@Composable
private fun solvoRiaConfirmationDefault(
    details: SolvoRiaScreenUiItem?,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // planName is an empty string while details is null, so the plan line still renders with an
    // empty argument.
    val planName = details?.planName.orEmpty()
    // Spoken form of the plan line, read by accessibility services instead of the visible text
    val confirmationMessage = stringResource(R.string.renew_plan_confirmation_plan, planName)
        .toAccessibilityText(stringResource(R.string.amount_content_description_suffix))

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.surface,
                RoundedCornerShape(topStart = ThemeSpacing.spacingMedium, topEnd = ThemeSpacing.spacingMedium)
            )
            .padding(horizontal = ThemeSpacing.spacingMedium)
    ) {
        DialogHeader(
            title = stringResource(R.string.renew_plan_title),
            modifier = Modifier.headerPadding(ThemeSpacing.spacingMedium),
            onCloseClick = onCloseClick,
        )
        // This is the same formatted message as the visible text below, passed through noDash for
        // speech only. Both calls must keep the same resource and arguments, or the spoken and
        // shown text will drift apart.
        val messageDescription = stringResource(
            R.string.renew_plan_confirmation_message,
            details?.subscription.orEmpty(),
            details?.description.orEmpty()
        ).noDash()
        // clearAndSetSemantics drops the Text's own semantics, so a screen reader announces
        // messageDescription instead of the raw string.
        Text(
            text = stringResource(
                R.string.renew_plan_confirmation_message,
                details?.subscription.orEmpty(),
                details?.description.orEmpty()
            ),
            modifier = Modifier
                .padding(end = ThemeSpacing.spacingLarge)
                .clearAndSetSemantics { contentDescription = messageDescription },
            style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.onSurface)
        )
        // The bold plan line is spoken as confirmationMessage, built above with the amount suffix,
        // while the visible text stays unformatted.
        Text(
            text = stringResource(R.string.renew_plan_confirmation_plan, planName),
            modifier = Modifier
                .padding(top = ThemeSpacing.spacingMedium)
                .clearAndSetSemantics { contentDescription = confirmationMessage },
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
        Divider(
            modifier = Modifier.padding(top = ThemeSpacing.spacingMedium),
            color = ColorPalette.colorSlot6
        )
        Text(
            stringResource(R.string.renew_plan_confirmation_info),
            modifier = Modifier.padding(top = ThemeSpacing.spacingLarge, end = ThemeSpacing.spacingLarge),
            style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.onSurface)
        )
        Text(
            stringResource(R.string.renew_plan_confirmation_note),
            modifier = Modifier.padding(top = ThemeSpacing.spacingMediumLarge),
            style = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.onSurface)
        )

        // Confirm spans the full width and calls onConfirmClick. The outlined Cancel button below
        // keeps its own width.
        button(
            text = stringResource(R.string.renew_plan_confirm),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.spacingLarge),
            onClick = onConfirmClick,
        )
        outlinedButton(
            text = stringResource(R.string.renew_plan_cancel),
            onClick = onCancelClick,
            modifier = Modifier
                .padding(top = ThemeSpacing.spacingMedium, bottom = ThemeSpacing.spacingMedium),
        )
        // Adds space after the Cancel button's bottom padding, so the sheet does not end flush
        // against its last control.
        Spacer(Modifier.height(ThemeSpacing.spacingMedium))
    }
}

@Composable
private fun solvoRiaDetailItem(label: String, value: String) {
    // The value is passed through spaceDigits(5) and then toAccessibilityText with the amount
    // suffix. The result is used only as the spoken description; the visible text is unchanged.
    val valueDescription = value.spaceDigits(5)
        .toAccessibilityText(stringResource(R.string.amount_content_description_suffix))
    // Merging descendants makes the label and the value one accessibility node, read together as a
    // single row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
    ) {
        // Both Texts have weight 1f, so label and value split the row width equally. The label is
        // start-aligned and the value end-aligned.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
        Text(
            text = value,
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics { contentDescription = valueDescription },
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        )
    }
    // A divider follows every row, including the last one. The list therefore ends with a divider
    // before the terms items.
    Divider(
        modifier = Modifier.padding(top = ThemeSpacing.spacingMedium, bottom = ThemeSpacing.spacingExtraSmall),
        color = ColorPalette.colorSlot6
    )
}

@Composable
private fun solvoRiaTermsItem(text: String, onClick: () -> Unit) {
    // heightIn comes before padding, so the bottom padding counts toward the minimum height.
    // Because clickable comes after padding, the bottom padding strip is outside the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = ComponentSizes.minRowHeight)
            .padding(bottom = ThemeSpacing.spacingMediumLarge)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface)
        )
        // The chevron is decorative: it has a null contentDescription and cleared semantics, so
        // only the row text is announced.
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .padding(start = ThemeSpacing.spacingTiny)
                .size(ComponentSizes.iconSize)
                .clearAndSetSemantics { }
        )
    }
}

@Composable
private fun solvoRiaButtonItems(
    items: List<SolvoRiaButtonUiItem>,
    onClick: (SolvoRiaButtonUiItem) -> Unit
) {
    // An empty list renders nothing, not even the top padding, so no gap is left under the terms.
    if (items.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(top = ThemeSpacing.spacingLarge)
        ) {
            // ChangePlanUiItem gets an outlined button sized to its content. Every other kind gets
            // a full-width filled button using the item's own background and content colors. Each
            // button sends its item back through onClick.
            items.forEach { item ->
                if (item is SolvoRiaButtonUiItem.ChangePlanUiItem) {
                    outlinedButton(
                        text = stringResource(item.labelRes),
                        onClick = { onClick(item) },
                        modifier = Modifier.padding(bottom = ThemeSpacing.spacingMedium)
                    )
                } else {
                    button(
                        text = stringResource(item.labelRes),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = ThemeSpacing.spacingMedium),
                        backgroundColor = item.backgroundColor,
                        contentColor = item.contentColor,
                        onClick = { onClick(item) },
                    )
                }
            }
        }
    }
}
