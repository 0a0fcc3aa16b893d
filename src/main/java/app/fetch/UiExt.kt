/*
 * Compose and bottom-sheet helpers: a sheet fraction built from the sheet's target value and a
 * separate expandable UI state, float rounding, and ComposeView setters that wrap content in
 * AppTheme.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.fetch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.theme.AppTheme
import bottomnav.ExpandableState
import android.content.res.Resources
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.State
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Returns 0 when the target and UI state are both collapsed, 1 when both are expanded, raw
 * progress when the target is Collapsed but the UI is Expanded, otherwise 1 − progress rounded;
 * progress 0.333 gives 0.67.
 */
@OptIn(ExperimentalMaterialApi::class)
fun BottomSheetScaffoldState.bottomSheetFraction(
    bottomSheetValueUiState: State<ExpandableState>,
): Float {
    val progress = bottomSheetState.progress
    val targetValue = bottomSheetState.targetValue

    val fractionToExpand = 1f
    val fractionToCollapse = 0f

    val bottomSheetValue = bottomSheetValueUiState.value
    return when {
        targetValue == BottomSheetValue.Collapsed && bottomSheetValue == ExpandableState.Collapsed -> fractionToCollapse
        targetValue == BottomSheetValue.Expanded && bottomSheetValue == ExpandableState.Expanded -> fractionToExpand
        targetValue == BottomSheetValue.Collapsed && bottomSheetValue == ExpandableState.Expanded -> progress
        else -> (fractionToExpand - progress).roundFloat()
    }
}

/**
 * Goes through toString so BigDecimal sees the short decimal form; UP rounds away from zero, so
 * 0.121 becomes 0.13. NaN or infinity throws NumberFormatException.
 */
fun Float.roundFloat(
    decimalPlaces: Int = 2,
    roundingMode: RoundingMode = RoundingMode.UP,
): Float {
    return BigDecimal(toString()).setScale(decimalPlaces, roundingMode).toFloat()
}

fun ComposeView.setContentThemed(content: @Composable () -> Unit) {
    setContent {
        AppTheme {
            content()
        }
    }
}

fun ComposeView.setContentThemedOnDialogFragment(content: @Composable () -> Unit) {
    setContent {
        AppTheme {
            content()
        }
    }
}

/**
 * Disposes the composition when the view tree's lifecycle owner is destroyed rather than under the
 * default disposal strategy.
 */
fun ComposeView.setContentThemedOnFragment(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        AppTheme {
            content()
        }
    }
}

/**
 * The screen width in pixels, used when no activity is at hand to measure it.
 */
fun Resources.getDefaultWidth(): Int = displayMetrics.widthPixels
