package app.topup.selectoffering

import G.Z_2
import I.e_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeSpacing

/**
 * The lambda is created once and reused, so recompositions never allocate a new composable
 * instance.
 */
internal object ComposableSingletons {

    val itemComposable: @Composable e_2.() -> Unit = {

        Z_2.a(
            E_2.i(
                Modifier,
                ThemeSpacing.spacing24,
            )
        )
    }

}
