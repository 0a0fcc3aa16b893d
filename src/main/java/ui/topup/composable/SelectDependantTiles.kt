/*
 * Each composable forwards to the tile it is named after, keeping the argument order; the
 * extension properties compute their value on every read.
 */
package ui.topup.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import Za.Dimens
import dependant.ui.selection.MelsaVikAction
import dependant.ui.selection.SelectedDependantUiItem
import dependant.ui.selection.SelectedDependantUiStatus
import util.model.TextBuilder

// The dependant list's tiles under the names its screen (app.ui.compose.SelectDependantScreen) calls.

@Composable
fun MelsaVikBanner(modifier: Modifier, action: MelsaVikAction, onClick: (MelsaVikAction) -> Unit) =
    MelsaVikButton(modifier, action, onClick)

/**
 * item may be null and is passed through as it is.
 */
@Composable
fun SelectedDependantCard(modifier: Modifier, item: SelectedDependantUiItem?, onClick: (SelectedDependantUiItem) -> Unit) =
    SelectedDependant(modifier, item, onClick)

/**
 * Only the click is forwarded, as onAddMobileNumberClick.
 */
@Composable
fun addMobileNumberRibbonTile(onClick: () -> Unit) = AddMobileNumberRibbonTile(onAddMobileNumberClick = onClick)

val SelectedDependantUiItem.descriptionText: TextBuilder get() = getDescriptionText()

val SelectedDependantUiItem.contentDescription: String
    /**
     * The getter is composable, so this can only be read during composition.
     */
    @Composable get() = getContentDescription()

/** The chosen number's trailing icon (shown while it is enabled): clicking the number edits it. */
val SelectedDependantUiStatus.icon: Int get() = app.R.drawable.ic_edit

/**
 * The edit icon shows only while the status is enabled.
 */
val SelectedDependantUiStatus.isIconVisible get() = enabled

/**
 * Reads the status's delayMillis.
 */
val SelectedDependantUiStatus.iconTint get() = delayMillis

/**
 * The same Dimens value for every action.
 */
val MelsaVikAction.icon: Int get() = Dimens.melsaVik

/**
 * Builds the text during composition.
 */
@Composable
internal fun TextBuilder.resolve(): String = build()
