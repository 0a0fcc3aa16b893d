/*
 * Mixes raw R.string ids with one composable, dependantsTitleText, which resolves its string and
 * so can only be called during composition.
 */
package app.resources3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.landevan.meltalix.R

/** Ids of strings. */
object StringResources {
    const val current = R.string.current
    @Composable
    fun dependantsTitleText() = stringResource(R.string.dependantsTitleText)
    const val header = R.string.header
    const val label = R.string.label
}
