/*
 * Renders a screen for changing the plan of one line. It observes a view model's loading flag,
 * current action and plan list, and passes them to a stateless content composable together with
 * callbacks into the view model. The content composable picks one view per action: a confirmation
 * dialog, the default plan list, an error view, a success result or a warning result. Every view
 * sits inside a loading overlay that is shown while loading is true. Selection lives on each plan
 * item's isSelected flag, and tapping a card only calls back into the view model, so the card
 * highlight and the Continue button change only when the view model publishes plans with updated
 * flags.
 */
package Yl

import app.util.toAccessibilityText as accessibilityText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.buttons.LoadingContent
import app.ui.buttons.button as PrimaryButton
import dialogs.ConfirmationDialog
import dialogs.DialogHeader
import dialogs.ResultDialog
import app.ui.error.GeneralDialogErrorDetailed as ErrorContent
import modifiers.horizontalPadding as screenHorizontalPadding
import net.landevan.meltalix.ui.products.familly.changeplan.ChangeClassicPlanViewModel
import net.landevan.meltalix.ui.products.familly.changeplan.model.ChangePlanAction
import app.offering.OfferingItemImpl as ChangePlanAvailablePlanUiItem
import resources.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * Ties the content to the view model. msisdn is required because it is the argument of every
 * changePlan call, while name and familyPrice may be null and only change what the default view
 * shows.
 */
@Composable
fun ChangePlanScreen(
    viewModel: ChangeClassicPlanViewModel,
    name: String?,
    familyPrice: String?,
    msisdn: String,
) {
    // Each LiveData is read with an initial value. Before the first emission the screen therefore
    // shows the default view with no overlay and an empty plan list, which renders the no-plans
    // message.
    val loading by viewModel.loading.observeAsState(initial = false)
    val action by viewModel.action.observeAsState(initial = ChangePlanAction.Idle)
    // filterIsInstance below drops any element of the observed list that is not a
    // ChangePlanAvailablePlanUiItem before the list reaches the content.
    val plans by viewModel.plans.observeAsState(initial = emptyList())
    // The wiring swaps names: the content's primary action closes the screen through the view
    // model's retry event, while its secondary action orders through changePlan and is used by the
    // Continue button.
    ChangePlanContent(
        loading = loading,
        action = action,
        onPrimaryClick = viewModel::retry,
        onSecondaryClick = { viewModel.changePlan(msisdn) },
        msisdn = msisdn,
        family = name,
        familyPrice = familyPrice,
        plans = plans.filterIsInstance<ChangePlanAvailablePlanUiItem>(),
        onPlanClick = viewModel::selectPlan,
        onSubmit = { viewModel.changePlan(msisdn) },
    )
}

/**
 * Content composable that handles loading display.
 */
@Composable
private fun ChangePlanContent(
    loading: Boolean,
    action: ChangePlanAction,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    msisdn: String,
    family: String?,
    familyPrice: String?,
    plans: List<ChangePlanAvailablePlanUiItem>,
    onPlanClick: (ChangePlanAvailablePlanUiItem) -> Unit,
    onSubmit: () -> Unit,
) {
    // The overlay's visibility follows loading alone, independent of the current action. The Box
    // applies the modifier that LoadingContent passes into the content lambda.
    LoadingContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.contentBackground, RoundedCornerShape(ThemeSpacing.cornerRadius)),
        visible = loading,
    ) { contentModifier ->
        Box(modifier = contentModifier) {
            // Takes the name of the first selected plan for the confirmation and success messages.
            // With no plan selected, orEmpty puts an empty name into those strings instead of
            // null.
            val selectedPlanName = plans.firstOrNull { it.isSelected }?.name.orEmpty()

            // Exactly one view is composed for the current action. Whenever a view offers a close,
            // dismiss or cancel control, that control calls onPrimaryClick.
            when (action) {
                ChangePlanAction.Confirm -> {
                    // Confirming calls onSubmit. Dismissing calls onPrimaryClick, the same
                    // callback the other branches use for closing.
                    ConfirmationDialog(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        title = stringResource(R.string.change_plan_title),
                        text = stringResource(
                            R.string.change_plan_confirm_message,
                            selectedPlanName,
                        ),
                        confirmText = stringResource(R.string.change_plan_confirm),
                        onConfirmClick = onSubmit,
                        onDismissClick = onPrimaryClick,
                    )
                }

                // Idle, Loading and Loaded all show the plan list. Loading progress is shown by
                // the overlay, not by this branch.
                ChangePlanAction.Idle, ChangePlanAction.Loading, ChangePlanAction.Loaded -> {
                    ChangePlanDefault(
                        msisdn = msisdn,
                        name = family,
                        familyPrice = familyPrice,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick,
                        plans = plans,
                        onPlanClick = onPlanClick,
                    )
                }

                is ChangePlanAction.Error -> {
                    // The retry callback comes from the Error action itself, so each error decides
                    // what Try again runs. Close and dismiss both go to onPrimaryClick.
                    ErrorContent(
                        title = stringResource(R.string.error_title),
                        primaryLabel = R.string.try_again,
                        secondaryLabel = R.string.close,
                        onPrimaryClick = action.onRetry,
                        onSecondaryClick = onPrimaryClick,
                        onDismiss = onPrimaryClick,
                    )
                }

                // Success and Completed render the same result. Its close control and OK button
                // both call onPrimaryClick.
                ChangePlanAction.Success, ChangePlanAction.Completed -> {
                    ResultDialog(
                        title = stringResource(R.string.change_plan_success_title),
                        subtitle = stringResource(R.string.change_plan_success_message),
                        description = *arrayOf(
                            stringResource(R.string.change_plan_success_details, selectedPlanName),
                        ),
                        primaryLabel = stringResource(R.string.ok),
                        onCloseClick = onPrimaryClick,
                        onPrimaryClick = onPrimaryClick,
                    )
                }

                is ChangePlanAction.Warning -> {
                    // The Warning action carries its own onConfirm for the primary button. Cancel
                    // and close go to onPrimaryClick. Unlike the success result, this one has an
                    // icon and no title.
                    ResultDialog(
                        iconRes = R.drawable.ic_warning,
                        subtitle = stringResource(R.string.change_plan_warning_title),
                        description = *arrayOf(stringResource(R.string.change_plan_warning_message)),
                        primaryLabel = stringResource(R.string.change_plan_warning_confirm),
                        secondaryLabel = stringResource(R.string.cancel),
                        onCloseClick = onPrimaryClick,
                        onPrimaryClick = action.onConfirm,
                        onSecondaryClick = onPrimaryClick,
                    )
                }
            }
        }
    }
}

/**
 * Default view listing the available plans.
 */
@Composable
private fun ChangePlanDefault(
    msisdn: String,
    name: String?,
    familyPrice: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    plans: List<ChangePlanAvailablePlanUiItem>,
    onPlanClick: (ChangePlanAvailablePlanUiItem) -> Unit,
) {
    // The column scrolls vertically so the note and the Continue button stay reachable on short
    // screens. The LazyRow inside scrolls only horizontally, so nesting it inside a vertical
    // scroll is allowed.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(
                start = ThemeSpacing.horizontalPadding,
                end = ThemeSpacing.horizontalPadding,
                bottom = ThemeSpacing.bottomPadding,
            ),
    ) {
        // The header's close control uses onPrimaryClick, the same callback the dialogs use for
        // dismissal.
        DialogHeader(
            title = stringResource(R.string.change_plan_title),
            modifier = Modifier.screenHorizontalPadding(ThemeSpacing.horizontalPadding),
            onCloseClick = onPrimaryClick,
        )
        // Shows name, or msisdn when name is null. clearAndSetSemantics replaces the Text's own
        // semantics, so accessibility services receive accessibilityText of that same string
        // instead of the raw text.
        Text(
            text = name ?: msisdn,
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics { contentDescription = accessibilityText(name ?: msisdn) },
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp, letterSpacing = (-0.24).sp),
        )
        // The price section, including its leading divider, is composed only when familyPrice is
        // non-null. Otherwise the name is followed directly by the divider before the plan list.
        familyPrice?.let {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = ThemeSpacing.horizontalPadding),
                color = ColorPalette.divider,
            )
            Text(
                text = stringResource(R.string.change_plan_current_price),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp, letterSpacing = (-0.24).sp),
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = ThemeSpacing.horizontalPadding),
            color = ColorPalette.divider,
        )
        Text(
            text = stringResource(R.string.change_plan_available_plans),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall,
        )
        // With no plans, a centered message replaces the row. The Continue button below is still
        // shown, but it is disabled because nothing can be selected.
        if (plans.isEmpty()) {
            Text(
                text = stringResource(R.string.change_plan_no_plans),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ThemeSpacing.horizontalPadding),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalette.secondaryText,
                    textAlign = TextAlign.Center,
                ),
            )
        } else {
            // contentPadding insets the first and last cards within the row while still letting
            // cards scroll through the padded area.
            LazyRow(
                modifier = Modifier
                    .screenHorizontalPadding(ThemeSpacing.horizontalPadding)
                    .fillMaxWidth()
                    .padding(top = ThemeSpacing.horizontalPadding),
                contentPadding = PaddingValues(horizontal = ThemeSpacing.horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.itemSpacing),
            ) {
                // The card invokes onClick with its item, but this lambda ignores that argument
                // and passes the captured plan, which is the same object.
                items(plans) { plan ->
                    ChangePlanAvailablePlanItem(
                        item = plan,
                        onClick = { onPlanClick(plan) },
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = ThemeSpacing.horizontalPadding),
            color = ColorPalette.divider,
        )
        Text(
            text = stringResource(R.string.change_plan_note),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium.copy(color = ColorPalette.primaryText),
        )
        // The button is enabled only when at least one plan is flagged as selected. For example,
        // with three plans and none selected it stays disabled; once the view model marks one as
        // selected it is enabled, and a tap calls onSecondaryClick.
        val hasSelectedPlan = plans.any { it.isSelected }
        PrimaryButton(
            text = stringResource(R.string.change_plan_continue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.horizontalPadding),
            enabled = hasSelectedPlan,
            onClick = onSecondaryClick,
        )
    }
}

/**
 * Declared on LazyItemScope so the card can size itself with fillParentMaxWidth, which only exists
 * inside a lazy list item.
 */
@Composable
private fun LazyItemScope.ChangePlanAvailablePlanItem(
    item: ChangePlanAvailablePlanUiItem,
    onClick: (ChangePlanAvailablePlanUiItem) -> Unit,
) {
    // Each card is half the row's width, with height set by the 1.57 ratio. For example, a 320dp
    // row gives cards 160dp wide and about 101.9dp tall (160 / 1.57). The border color marks the
    // selected plan, and because clip comes before clickable, the press indication is drawn within
    // the medium shape.
    Box(
        modifier = Modifier
            .fillParentMaxWidth(0.5f)
            .aspectRatio(1.57f)
            .border(
                ThemeSpacing.borderWidth,
                if (item.isSelected) ColorPalette.selectedBorder else MaterialTheme.colorScheme.outline,
                MaterialTheme.shapes.medium,
            )
            .background(MaterialTheme.colorScheme.surface)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick(item) },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(ThemeSpacing.itemPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The name is bold only for the selected plan, matching the highlighted border.
            Text(
                text = item.name,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = ColorPalette.primaryText,
                    fontWeight = if (item.isSelected) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
            )
            // The description uses the secondary text color, with its line height fixed at 14sp
            // instead of the bodySmall default.
            Text(
                text = item.description,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = ColorPalette.secondaryText,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                ),
            )
        }
    }
}
