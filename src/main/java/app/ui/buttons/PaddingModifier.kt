/*
 * Modifier transform that strips descendant semantics and, while visible, enforces a 250.dp
 * minimum height. When not visible the minimum is 0.dp, so height has no lower bound.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

internal class PaddingModifier(private val `$visible`: Boolean) : Function1<Modifier, Modifier> {
    fun alph(modifier: Modifier): Modifier {
        return modifier.clearAndSetSemantics(ClearSemanticsBlock).heightIn(min = if (`$visible`) 250.dp else 0.dp)
    }

    override fun invoke(p1: Modifier): Modifier {
        return alph(p1)
    }

}
