/*
 * Empty semantics block: passed to clearAndSetSemantics, it drops descendant semantics and adds
 * none.
 */
package app.ui.buttons

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearSemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
    fun clearSemantics(semantics: SemanticsPropertyReceiver) = Unit

    override fun invoke(p1: SemanticsPropertyReceiver) {
        clearSemantics(p1)
    }
}
