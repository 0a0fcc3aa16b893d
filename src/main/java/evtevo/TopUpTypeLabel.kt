/*
 * Wraps a TopUpType so the tab row can build its title and subtitle strings; label makes a new
 * wrapper on each read.
 */
package evtevo

import androidx.compose.runtime.Composable
import evbevo.TopUpType

/** A kind's tab texts as the tab row reads them: the title shown, the subtitle it is announced by. */
class TopUpTypeLabel(private val type: TopUpType) {
    @Composable
    fun title(): String = type.title.build()

    @Composable
    fun subtitle(): String = type.subtitle.build()
}

val TopUpType.label: TopUpTypeLabel get() = TopUpTypeLabel(this)
