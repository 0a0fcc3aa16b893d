/*
 * Defines the two top-up types, each built with fixed title and subtitle text and its own Compose
 * selection flag; Code defaults to unselected while Digital makes the caller choose.
 */
package evbevo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import Za.StringResIds
import util.model.TextBuilder

sealed class TopUpType private constructor(
    val title: TextBuilder,
    val subtitle: TextBuilder,
    val selectedState: MutableState<Boolean>
) {

    /**
     * Equality uses only initialSelection, not the current selectedState.
     */
    data class Code(private val initialSelection: Boolean = false) : TopUpType(
        title = TextBuilder.ResourceText(StringResIds.codeTitle),
        subtitle = TextBuilder.ResourceText(StringResIds.codeSubtitle, formatArg = StringResIds.codeSubtitle2),
        selectedState = mutableStateOf(initialSelection)

    )

    data class Digital(private val initialSelection: Boolean) : TopUpType(
        title = TextBuilder.ResourceText(StringResIds.digitalTitle, formatArg = StringResIds.digitalTitle2),
        subtitle = TextBuilder.ResourceText(StringResIds.digitalSubtitle),
        selectedState = mutableStateOf(initialSelection)
    )
}
