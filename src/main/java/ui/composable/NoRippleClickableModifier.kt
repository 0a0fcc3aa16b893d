package ui.composable

import androidx.compose.foundation.e_2
import androidx.compose.ui.Modifier
import l0.m_2
import l0.w_2

class NoRippleClickableModifier(val enabled: Boolean, val onClick: () -> Unit) :
    Function3<Modifier, m_2?, Int, Modifier> {
    override fun invoke(
        composedModifier: Modifier,
        composer: m_2?,
        changed: Int
    ): Modifier {
        // Compose group start and end must stay paired, and the group key must match the one
        // passed to the trace below.
        composer!!.W(1282318089)

        if (w_2.L()) {
            w_2.U(1282318089, changed, -1, "com.example.app.ui.composable.noRippleClickable.<anonymous> (Modifiers.kt:43)")
        }


        // Passing null for the indication removes the ripple while keeping click handling.
        val modifier = e_2.f(
            composedModifier,
            null,
            null,
            enabled,
            null,
            null,
            { onClick() },
            24,
            null
        )

        if (w_2.L()) {
            w_2.T()
        }
        composer.Q()
        return modifier
    }
}
