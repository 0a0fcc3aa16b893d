/*
 * Extension properties rename two event callbacks, and extension functions expose spacing values
 * as calls. Callers can use these names without any change to the underlying types.
 */
package Xq

import androidx.compose.ui.unit.Dp
import app.topup.recurring.MelsaVikDateSelectionUiEvent
import app.ui.theme.ThemeSpacing

// The day step's screen (MelsaVikDateSelectionComposables.kt) reads these under the names below.

/** The message row's style. */
typealias ErrorMessageStyle = app.ui.buttons.ErrorMessageStyle

/** The navigation is done. */
val MelsaVikDateSelectionUiEvent.onNavigated: () -> Unit get() = initNavigationDestination

/**
 * Confirm maps to onContinue, and the getter reads that callback each time it is accessed.
 */
val MelsaVikDateSelectionUiEvent.onConfirmClick: () -> Unit get() = onContinue

// The spacing steps, called as functions

fun ThemeSpacing.spacing8(): Dp = spacing8

fun ThemeSpacing.spacing16(): Dp = spacing16

fun ThemeSpacing.spacing20(): Dp = spacing20

fun ThemeSpacing.spacing24(): Dp = spacing24
