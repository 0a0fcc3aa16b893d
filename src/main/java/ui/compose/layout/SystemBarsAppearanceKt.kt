/*
 * Changes the status bar's light or dark icon appearance while the calling composable is in
 * composition. The effect records the current appearance, then a coroutine applies isLight after
 * color milliseconds. On dispose, StatusBarRestorer writes the recorded value back.
 */
package ui.compose.layout

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.fetch.findActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Applies [isLight] to the status bar appearance after a delay of [color] milliseconds
 * and restores the previous appearance when leaving the composition.
 */
@Composable
fun UpdateStatusBarAppearance(
    isLight: Boolean,
    color: Long = 250L,
    view: View = LocalView.current
) {

    val scope = rememberCoroutineScope()

    // Keyed on Unit, the effect runs once each time the composable enters composition, so later
    // changes to isLight, color or view are not applied.
    DisposableEffect(Unit) {
        createAppearanceEffect(
            view = view,
            scope = scope,
            color = color,
            isLight = isLight,
            disposableEffectScope = this
        )
    }

}

private fun createAppearanceEffect(
    view: View,
    scope: CoroutineScope,
    color: Long,
    isLight: Boolean,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    val window = view.context.findActivity()?.window
    val statusBarsInsetsController = window?.let { WindowCompat.getInsetsController(it, view) }
    val prevLight = Ref.BooleanRef().apply { element = true }

    statusBarsInsetsController?.let {

        // This is read before the delayed write, so disposal restores the appearance that was in
        // place before this effect ran.
        prevLight.element = it.isAppearanceLightStatusBars

        // The remembered scope is cancelled when the composable leaves composition, so a pending
        // change is dropped if disposal comes first.
        scope.launch {
            delay(timeMillis = color)
            it.isAppearanceLightStatusBars = isLight
        }

    }

    return StatusBarRestorer(
        controller = statusBarsInsetsController,
        wasLight = prevLight
    )
}
