/*
 * Builds the collapsible "see more" area of an active plan service. A saved boolean controls
 * whether the detail column animates in, and a toggle button below a fixed divider flips it. The
 * details show a SIM/PUK table when one is supplied, GDPR settings only for prepaid plans, and a
 * billing address when present. Each SIM row's visible texts are hidden from accessibility
 * services, which instead read one description built from spaced-out digits. The GDPR block reads
 * a lifecycle-aware flow so the identification warning appears and disappears as that flow
 * changes.
 */
package plan.activeservice.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fetch.replaceDashes
import app.fetch.spaceOutDigits
import app.model.PlanState
import app.model.PukCodeItem
import app.ui.R
import app.ui.buttons.SpacingTokens
import app.ui.buttons.textButton
import app.ui.items.AddressUiItem
import app.ui.items.SeeMoreUiItem
import app.ui.modifiers.clickableWithFeedback
import app.ui.modifiers.horizontalPadding
import app.ui.theme.colorSlot1
import app.ui.theme.colorSlot5
import app.ui.theme.colorSlot6
import app.ui.theme.spacing12
import app.ui.theme.spacing16
import app.ui.theme.spacing2
import app.ui.theme.spacing4
import app.ui.theme.spacing8

@Composable
fun PlanSeeMoreSection(
    item: SeeMoreUiItem,
    expanded: Boolean = false,
) {
    // rememberSaveable runs the initializer once, so `expanded` only sets the first state. Later
    // changes to that argument are ignored, and the saved value survives recreation such as
    // rotation.
    val isExpanded = rememberSaveable { createExpandedState(expanded) }
    // Expanding eases in over 200 ms and collapsing eases out over 200 ms, each combined with a
    // fade. The content is composed only while it is visible or still animating.
    AnimatedVisibility(
        visible = isExpanded.value,
        enter = expandVertically(animationSpec = tween(200, easing = LinearOutSlowInEasing)) + fadeIn(),
        exit = shrinkVertically(animationSpec = tween(200, easing = FastOutLinearInEasing)) + fadeOut(),
    ) {
        PlanSeeMoreContent(item)
    }

    // The divider and spacer stay outside the animated block, so the toggle keeps its place below
    // them when the details collapse.
    Divider(
        modifier = Modifier.padding(horizontal = spacing16),
        color = colorSlot6,
    )

    Spacer(modifier = Modifier.height(spacing16))

    // Crossfade passes its target into the slot, so the outgoing and incoming labels each render
    // their own branch while they fade.
    Crossfade(targetState = isExpanded.value, label = "") { value ->
        SeeMoreToggleContent(isExpanded, value)
    }
}

private fun createExpandedState(initialValue: Boolean) = mutableStateOf(initialValue)

@Composable
private fun SeeMoreToggleContent(
    isExpanded: MutableState<Boolean>,
    value: Boolean,
) {
    // `value` is the crossfaded copy of the shared state, and true means the details are open.
    // Both branches flip that same state, so tapping "show less" turns true into false, hides the
    // details and crossfades to "show more".
    if (value) {
        PlanShowMoreLessButton(R.string.za_data_see_more_toggle_show_less) {
            toggleExpanded(isExpanded)
        }
    } else {
        PlanShowMoreLessButton(R.string.za_data_see_more_toggle_show_more) {
            toggleCollapsed(isExpanded)
        }
    }
}

/**
 * Negates the state. It does exactly the same work as toggleCollapsed; only the calling branch
 * differs.
 */
private fun toggleExpanded(isExpanded: MutableState<Boolean>) {
    isExpanded.value = !isExpanded.value
}

private fun toggleCollapsed(isExpanded: MutableState<Boolean>) {
    isExpanded.value = !isExpanded.value
}

@Composable
private fun PlanSeeMoreContent(item: SeeMoreUiItem) {
    // The order is fixed: SIMs, then GDPR, then address. A null PUK list skips the SIM block, and
    // an empty list reaches PlanSimsSection, which then draws nothing.
    Column(
        modifier = Modifier.padding(horizontal = spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        item.pukCodeItems?.let {
            PlanSimsSection(it)
        }
        if (item.isPrepaid) {
            PlanGDPRSettings(item)
        }
        item.addressUiItem?.let { PlanBillingAddressSection(it) }
    }
}

@Composable
fun PlanServiceIdentificationStatus(isServiceIdentified: State<Boolean>) {
    // Reading `.value` here makes this composable recompose when the flow behind the State
    // changes. When it is false, neither the row nor the spacer is emitted.
    if (isServiceIdentified.value) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = spacing16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The warning icon is decorative (null description), so only the status text is
            // announced.
            Image(
                painter = painterResource(app.ui.R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier.size(SpacingTokens.spacing24),
            )
            // weight(1f) gives the text all the width left after the 24dp icon, letting long
            // translations wrap instead of pushing the icon out.
            Text(
                text = stringResource(app.ui.R.string.gdpr_toggle_identification_status_text),
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(spacing4),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.primary,
                lineHeight = 20.sp,
            )
        }
        Spacer(modifier = Modifier.height(spacing4))
    }
}

@Composable
fun PlanShowMoreLessButton(
    textRes: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacing16),
        contentAlignment = Alignment.Center,
    ) {
        // The text is centred inside a full-width button, so the whole strip is the tap target,
        // not just the label.
        textButton(
            text = stringResource(textRes),
            textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center, lineHeight = 22.sp),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = spacing16),
            onClick = onClick,
        )
    }
}

@Composable
fun PlanSimsSection(items: List<PukCodeItem>) {
    // An empty list renders nothing, not even the trailing spacer.
    if (items.isNotEmpty()) {
        // The title is resolved here because stringResource is composable and cannot be called
        // inside the semantics lambda below.
        val title = stringResource(R.string.za_data_see_more_puk_title)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(
                modifier = Modifier.padding(top = spacing8),
                color = colorSlot6,
            )
            Spacer(modifier = Modifier.height(spacing16))
            // Screen readers hear the PUK title instead of the visible "SIM card" heading.
            Text(
                text = stringResource(R.string.za_data_see_more_puk_sim_card),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics { contentDescription = title },
                style = MaterialTheme.typography.body1,
                color = colorSlot5,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
            )
            // The header weights (0.7/0.3) match the data rows so the columns line up. The headers
            // are silenced because each row's description already includes its labels.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = spacing8),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(R.string.za_data_see_more_puk_imsi_code),
                    modifier = Modifier.weight(0.7f).clearAndSetSemantics { },
                    style = MaterialTheme.typography.body1,
                    color = colorSlot5,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                )
                Text(
                    text = stringResource(R.string.za_data_see_more_puk_puk_code),
                    modifier = Modifier.weight(0.3f).clearAndSetSemantics { },
                    style = MaterialTheme.typography.body1,
                    color = colorSlot5,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.End,
                )
            }
            val context = LocalContext.current
            // The index is converted to a 1-based label: the first item becomes "1", the second
            // "2".
            items.forEachIndexed { index, item ->
                val baseContentDescription =
                    context.getText(R.string.com_za_data_see_more_puk_content_description)
                val simNumber =
                    context.getString(
                        R.string.com_za_data_see_more_puk_sim_number,
                        (index + 1).toString(),
                        item.imsi,
                    )
                // The SIM text passes through spaceOutDigits and then replaceDashes, while the PUK
                // below only gets spaceOutDigits. The spaced forms are used only in the spoken
                // description, never in the visible text.
                val spacedSimNumberDescription = simNumber.spaceOutDigits().replaceDashes()
                val puk = context.getString(R.string.za_data_see_more_puk_puk_code)
                val spacedPukDescription = item.puk.spaceOutDigits()
                // The parts are spoken in this order: base description, SIM number with IMSI, PUK
                // label, PUK digits.
                val completeContentDescription =
                    "$baseContentDescription $spacedSimNumberDescription $puk $spacedPukDescription"
                // The SIM entry is announced as one merged description by screen readers.
                Row(modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) { }) {
                    // This cell replaces its children's semantics with the complete description.
                    // The PUK text is cleared too, so the merged row carries exactly one
                    // description.
                    Row(
                        modifier =
                            Modifier
                                .weight(0.7f)
                                .clearAndSetSemantics {
                                    contentDescription = completeContentDescription
                                },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight with fill = false lets the text shrink to leave room for the icon
                        // without stretching, so the icon sits right after the text.
                        Text(
                            text = stringResource(R.string.za_data_see_more_puk_content, (index + 1).toString(), item.imsi),
                            modifier = Modifier.weight(1f, fill = false),
                            style = MaterialTheme.typography.body1,
                            color = colorSlot5,
                            letterSpacing = 0.sp,
                        )
                        // The green check appears only for cards whose type is PlanState.Active.
                        // It has no description of its own, since the row's description covers it.
                        if (item.cardType is PlanState.Active) {
                            Icon(
                                painter = painterResource(app.ui.R.drawable.ic_green_ok),
                                contentDescription = null,
                                modifier = Modifier.padding(start = spacing4).size(SpacingTokens.spacing24),
                                tint = MaterialTheme.colors.primary,
                            )
                        }
                    }
                    // The raw PUK is shown unformatted; only the spoken version is spaced.
                    Text(
                        text = item.puk,
                        modifier = Modifier.weight(0.3f).clearAndSetSemantics { },
                        style = MaterialTheme.typography.body1,
                        color = colorSlot5,
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
        // Sits outside the Column, inside the non-empty check.
        Spacer(modifier = Modifier.height(spacing16))
    }
}

@Composable
fun PlanBillingAddressSection(addressItem: AddressUiItem) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider separates the address from the section above it, whether that is GDPR or
        // SIMs, because every block draws its own top divider.
        Divider(color = colorSlot6)
        Text(
            text = stringResource(addressItem.titleRes),
            style = MaterialTheme.typography.body1,
            color = colorSlot5,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
        )
        Text(
            text = addressItem.address,
            modifier = Modifier.padding(top = spacing8),
            style = MaterialTheme.typography.body1,
            color = colorSlot5,
            letterSpacing = 0.sp,
            lineHeight = 22.sp,
        )
    }
    // The spacer lies outside the full-width column, so it adds space after the section without
    // being part of it.
    Spacer(modifier = Modifier.height(spacing16))
}

@Composable
fun PlanGDPRSettings(item: SeeMoreUiItem) {
    // collectAsStateWithLifecycle collects the StateFlow only while the lifecycle is at least
    // STARTED. Passing the State rather than its value lets PlanServiceIdentificationStatus itself
    // recompose on changes.
    val isServiceIdentified = item.isServiceIdentified.collectAsStateWithLifecycle()
    Divider(color = colorSlot6)
    PlanServiceIdentificationStatus(isServiceIdentified)
    // The whole row triggers onGDPRSettingsClick. Vertical padding is applied after clickable, so
    // it falls inside the tappable area.
    Row(
        modifier =
            Modifier
                .horizontalPadding(spacing12)
                .fillMaxWidth()
                .clickable { item.onGDPRSettingsClick.invoke() }
                .padding(vertical = spacing16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The info icon has its own handler for onGDPRSettingsInfoClick, separate from the row's
        // click, and is the only element here with a spoken description.
        Icon(
            painter = painterResource(app.ui.R.drawable.ic_info),
            contentDescription = stringResource(app.ui.R.string.gdpr_toggle_info_content_description),
            modifier = Modifier.clickableWithFeedback { item.onGDPRSettingsInfoClick.invoke() },
            tint = colorSlot1,
        )
        // weight(1f) pushes the chevron to the row's end, whatever the text length.
        Text(
            text = stringResource(app.ui.R.string.gdpr_toggle_settings_text),
            modifier =
                Modifier
                    .weight(1f)
                    .padding(spacing2),
            style = MaterialTheme.typography.body1,
            color = colorSlot1,
            lineHeight = 18.sp,
        )
        // The chevron is purely visual and removed from the semantics tree. Its 12dp padding
        // around a 32dp icon widens the row's height and spacing.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(spacing12)
                    .size(SpacingTokens.spacing32)
                    .clearAndSetSemantics { },
            tint = colorSlot1,
        )
    }
}
