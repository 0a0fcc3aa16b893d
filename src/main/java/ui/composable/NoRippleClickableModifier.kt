/*
 * Wraps a modifier in a clickable that has no indication, so taps run onClick without a ripple.
 * The wrapping runs inside a Composer replace group, with trace markers when tracing is active.
 */
package ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class NoRippleClickableModifier(val enabled: Boolean, val onClick: () -> Unit) :
    Function3<Modifier, Composer?, Int, Modifier> {
    override fun invoke(
        composedModifier: Modifier,
        composer: Composer?,
        changed: Int
    ): Modifier {
        // The non-null assertion throws if no Composer is supplied; this start call must be paired
        // with the endReplaceGroup call below.
        composer!!.startReplaceGroup(1282318089)

        if (isTraceInProgress()) {
            traceEventStart(1282318089, changed, -1, "com.example.app.ui.composable.noRippleClickable.<anonymous> (Modifiers.kt:43)")
        }


        // A null indication draws no press feedback, and enabled=false stops onClick from firing.
        val modifier = composedModifier.clickable(
            interactionSource = null,
            indication = null,
            enabled = enabled,
            onClick = { onClick() }
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return modifier
    }
}
