/*
 * An effect result that, on dispose, resets the status bar icon appearance to the value held in
 * wasLight, and does nothing without a controller.
 */
package ui.compose.layout

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.jvm.internal.Ref

class StatusBarRestorer(
    private val controller: WindowInsetsControllerCompat?,
    private val wasLight: Ref.BooleanRef
) : DisposableEffectResult {
    override fun dispose() {
        controller?.isAppearanceLightStatusBars = wasLight.element
    }
}
