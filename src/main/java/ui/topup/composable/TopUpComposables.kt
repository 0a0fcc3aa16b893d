/*
 * Compose pieces for a screen where a dependant is picked for a top-up: a button for the chosen
 * dependant, a header with a divider, a ribbon tile and a footer for adding a mobile number, and a
 * button whose style depends on a MelsaVikAction. None of them holds state. Each draws from its
 * parameters, and the public ones report taps through the callbacks they receive. They pass back
 * the item or action they were drawn from, so callers need no other lookup. The footer takes its
 * flags as lambdas and reads them while it composes.
 */
package ui.topup.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.fetch.replaceDashes
import app.fetch.spaceOutDigits
import Za.Dimens
import Za.StringResIds
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.buttons.textButton
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import dependant.ui.selection.MelsaVikAction
import dependant.ui.selection.SelectedDependantUiItem
import ui.ribbontile.RibbonTile
import ui.ribbontile.RibbonTileDefaults

/**
 * Draws nothing when item is null. Otherwise it shows a bold text button whose trailing icon, icon
 * visibility and tint all come from the item's selectedDependantStatus, and a tap passes that same
 * item to the callback.
 */
@Composable
fun SelectedDependant(
    modifier: Modifier = Modifier,
    item: SelectedDependantUiItem?,
    onSelectedDependantClick: (item:SelectedDependantUiItem)->Unit
){
    item?.let {
        textButton(
            text = it.descriptionText.resolve(),
            semanticsContent = it.contentDescription,
            trailingIcon = it.selectedDependantStatus.icon,
            showTrailingIcon = it.selectedDependantStatus.isIconVisible,
            trailingIconTint = it.selectedDependantStatus.iconTint,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
            modifier = modifier,
            onClick = { onSelectedDependantClick(it) }
        )
    }
}

/**
 * Shows a tile with no label, titled with the add-mobile-number string, and forwards taps
 * unchanged.
 */
@Composable
fun AddMobileNumberRibbonTile(
    modifier: Modifier = Modifier,
    onAddMobileNumberClick: ()->Unit
){
    RibbonTile(
        colors = RibbonTileDefaults.NoLabelColors,
        modifier = modifier.semantics(mergeDescendants = true) {  },
        label = null,
        title = { Text(text = stringResource(StringResIds.addMobileNumber)) },
        onClick = onAddMobileNumberClick,
    )
}

@Composable
fun DependantHeader(
    text:String
){
    Text(
        text = text,
        modifier = Modifier.padding(start = ThemeSpacing.spacing16,end = ThemeSpacing.spacing16,bottom = ThemeSpacing.spacing12)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the Text's own semantics, so a screen reader hears
                // only the string made by spaceOutDigits and then replaceDashes, not the raw text
                // that is drawn.
                text.spaceOutDigits().replaceDashes().let {
                    contentDescription = it
                }

            },
        style = MaterialTheme.typography.labelLarge.copy(
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        ),
    )

    // The divider uses the same spacing16 on both sides as the text above it, so their edges line
    // up.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16), color = ColorPalette.colorSlot6)
}

@Composable
fun MelsaVikButton(
    modifier: Modifier = Modifier,
    melsaVikButtonUiStatus: MelsaVikAction,
    onMelsaVikButtonClick: (uiStatus: MelsaVikAction)->Unit
){
    // The when is exhaustive over MelsaVikAction, so adding a new action fails to compile
    // until a button is chosen for it.
    when(melsaVikButtonUiStatus){
        MelsaVikAction.ManageMelsaVik -> {
            // An existing recurring top-up gets the quieter outlined style, while
            // SetMelsaVik below uses a filled button in the same colour.
            outlinedButton(
                text = melsaVikButtonUiStatus.title.resolve(),
                modifier = modifier,
                icon = { melsaVikIcon(melsaVikButtonUiStatus) },
                isLoading = false,
                border = BorderStroke(ThemeSpacing.spacing2, ColorPalette.colorSlot10),
                shape = MaterialTheme.shapes.small,
                onClick = { onMelsaVikButtonClick(melsaVikButtonUiStatus) }
            )
        }
        // The leading icon goes through melsaVikLabel, which tints it onPrimary against
        // buttonColor, while melsaVikIcon keeps Icon's default tint for the outlined style.
        MelsaVikAction.SetMelsaVik -> {
            button(
                text = melsaVikButtonUiStatus.title.resolve(),
                buttonColor = ColorPalette.colorSlot10,
                leadingIcon = { melsaVikLabel(melsaVikButtonUiStatus) },
                modifier = modifier,
                onClick = { onMelsaVikButtonClick(melsaVikButtonUiStatus) }
            )
        }
    }
}

/**
 * contentDescription is null, so screen readers skip the icon and announce only the button text.
 */
@Composable
private fun melsaVikIcon(action: MelsaVikAction){
    Icon(
        painter = painterResource(action.icon),
        modifier = Modifier.padding(end = ThemeSpacing.spacing4),
        contentDescription = null,
    )
}

/**
 * This matches melsaVikIcon except for the explicit onPrimary tint.
 */
@Composable
private fun melsaVikLabel(action: MelsaVikAction){
    Icon(
        painter = painterResource(action.icon),
        modifier = Modifier.padding(end = ThemeSpacing.spacing4),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

/**
 * The Continue button is always present, and the add button appears only when
 * showAddMobileNumberButton returns true. Both lambdas are called during this function's
 * composition.
 */
@Composable
fun SelectDependantFooter(
    enableContinueButton: ()->Boolean,
    showAddMobileNumberButton: ()->Boolean,
    onAddMobileNumberClick:()->Unit,
    onContinueClick: ()->Unit,
    modifier: Modifier = Modifier
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing24),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // When the flag is false, the add button is left out of the Column entirely, so spacedBy
        // adds no gap above Continue. When it is shown, fillMaxWidth followed by wrapContentWidth
        // centres the button at its own width across the full row.
        if(showAddMobileNumberButton()){
        // Add Mobile Number button
        textButton(
            onClick = onAddMobileNumberClick,
            text = stringResource(StringResIds.addMobileNumber),
            semanticsContent = stringResource(StringResIds.addMobileNumberDescription),
            icon = Dimens.addMobileNumberIcon,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(),
        ) }

        // Continue Button
        button(
            enabled = enableContinueButton(),
            text = stringResource(StringResIds.continueLabel),
            onClick =  onContinueClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
